/*
 * Copies the detail activity's class_name and class_id into and out of a Bundle, each under
 * BASE_KEY plus the field name, so both values survive recreation. saveInstanceState writes them,
 * and restoreInstanceState reads them back.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidDetailActivity$$Icicle {
    private FristAidDetailActivity$$Icicle() {
    }

    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

    public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target, android.os.Bundle savedInstanceState) {
        // A null bundle leaves both fields as they were; an absent key reads back as null for the
        // name and 0 for the id.
        if (savedInstanceState == null) {
            return;
        }
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    }

    public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target, android.os.Bundle outState) {
        outState.putString(BASE_KEY + "class_name", target.class_name);
        outState.putLong(BASE_KEY + "class_id", target.class_id);
    }
}
