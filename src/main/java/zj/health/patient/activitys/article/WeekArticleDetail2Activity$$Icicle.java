/*
 * Stores WeekArticleDetail2Activity's model Parcelable under BASE_KEY + "model", a key ending in
 * "$$Icicle.model", and reads it back into the field. Given a null saved Bundle, restore returns
 * without touching model.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class WeekArticleDetail2Activity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

    private WeekArticleDetail2Activity$$Icicle() {
    }

    public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }

    public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }
}
