/*
 * Saves and restores the second list activity's class_id and class_name in a Bundle under BASE_KEY
 * plus the field name, so the same category is shown after recreation. Restoring from a null
 * bundle leaves both fields as they were.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidSecondListActivity$$Icicle {
    private FristAidSecondListActivity$$Icicle() {
    }

    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity$$Icicle.";

    public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity target, android.os.Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    }

    public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidSecondListActivity target, android.os.Bundle outState) {
        outState.putLong(BASE_KEY + "class_id", target.class_id);
        outState.putString(BASE_KEY + "class_name", target.class_name);
    }
}
