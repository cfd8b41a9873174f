/*
 * Saves and restores FeedBackActivity's two draft strings in a Bundle, each stored under BASE_KEY
 * followed by the field name so the keys stay apart from other entries. restoreInstanceState
 * returns at once on a null Bundle, and the private constructor leaves the class for static use
 * only.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

public final class FeedBackActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.more.FeedBackActivity$$Icicle.";

    public static void saveInstanceState(zj.health.patient.activitys.more.FeedBackActivity target, Bundle state) {
        state.putString(BASE_KEY + "str_feedback_content", target.str_feedback_content);
        state.putString(BASE_KEY + "str_feedback_userinfo", target.str_feedback_userinfo);
    }

    public static void restoreInstanceState(zj.health.patient.activitys.more.FeedBackActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.str_feedback_content = state.getString(BASE_KEY + "str_feedback_content");
        target.str_feedback_userinfo = state.getString(BASE_KEY + "str_feedback_userinfo");
    }

    private FeedBackActivity$$Icicle() {
    }
}
