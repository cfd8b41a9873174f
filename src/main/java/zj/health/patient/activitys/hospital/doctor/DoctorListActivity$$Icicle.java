/*
 * Saves and restores DoctorListActivity's class_id and class_name in a Bundle under BASE_KEY plus
 * the field name. Both methods use the same two keys, so renaming only one side would lose the
 * value.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorListActivity$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

    private DoctorListActivity$$Icicle() {
    }

    public static void restoreInstanceState(DoctorListActivity target, Bundle savedState) {
        // A null bundle leaves both fields at their current values.
        if (savedState == null) {
            return;
        }
        // An absent key gives 0 for the id and null for the name.
        target.class_id = savedState.getLong(
                BASE_KEY + "class_id");
        target.class_name = savedState.getString(
                BASE_KEY + "class_name");
    }

    public static void saveInstanceState(DoctorListActivity target, Bundle outState) {
        outState.putLong(
                BASE_KEY + "class_id",
                target.class_id);
        outState.putString(
                BASE_KEY + "class_name",
                target.class_name);
    }
}
