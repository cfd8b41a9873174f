/*
 * Saves and restores the list fragment's id and type in a Bundle under BASE_KEY plus the field
 * name, so a recreated fragment keeps the same mode and query id. A null bundle on restore leaves
 * both fields unchanged.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidFragment$$Icicle {
    private FristAidFragment$$Icicle() {
    }

    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment$$Icicle.";

    public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment target, android.os.Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
    }

    public static void saveInstanceState(zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment target, android.os.Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putInt(BASE_KEY + "type", target.type);
    }
}
