/*
 * Copies DoctorDetailActivity's class_id and class_name into and out of a Bundle. Each key is
 * BASE_KEY followed by the field name, so save and restore must use the same names for a value to
 * come back.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

    private DoctorDetailActivity$$Icicle() {
    }

    public static void restoreInstanceState(DoctorDetailActivity target, Bundle savedState) {
        // A null bundle leaves both fields untouched.
        if (savedState == null) {
            return;
        }
        target.class_name = savedState.getString(
                BASE_KEY + "class_name");
        // getLong yields 0 when the key is absent, and getString yields null.
        target.class_id = savedState.getLong(
                BASE_KEY + "class_id");
    }

    public static void saveInstanceState(DoctorDetailActivity target, Bundle outState) {
        outState.putString(
                BASE_KEY + "class_name",
                target.class_name);
        outState.putLong(
                BASE_KEY + "class_id",
                target.class_id);
    }
}
