/*
 * Saves and restores the activity's model field through a Bundle, under a key prefixed with this
 * class's full name so it does not clash with other entries; restoring from a null Bundle leaves
 * model untouched.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class MedinineNewsDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

    private MedinineNewsDetailActivity$$Icicle() {
    }

    public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }

    public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }
}
