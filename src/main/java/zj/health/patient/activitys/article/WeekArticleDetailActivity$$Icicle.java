/*
 * Round-trips WeekArticleDetailActivity's @Icicle model field through a Bundle. Save writes the
 * Parcelable under this class's name plus "model", and restore casts it back to
 * ListItemActicleModel, doing nothing if the Bundle is null.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class WeekArticleDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

    private WeekArticleDetailActivity$$Icicle() {
    }

    public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }

    public static void saveInstanceState(WeekArticleDetailActivity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }
}
