/*
 * Saves and restores DoctorListFragment's id and type through a Bundle, each under BASE_KEY
 * followed by the field name. A null bundle on restore changes nothing, and absent keys read back
 * as 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorListFragment$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.hospital.doctor.DoctorListFragment$$Icicle.";

    private DoctorListFragment$$Icicle() {
    }

    public static void restoreInstanceState(DoctorListFragment target, Bundle savedState) {
        if (savedState == null) {
            return;
        }
        target.id = savedState.getLong(
                BASE_KEY + "id");
        target.type = savedState.getInt(
                BASE_KEY + "type");
    }

    public static void saveInstanceState(DoctorListFragment target, Bundle outState) {
        outState.putLong(
                BASE_KEY + "id",
                target.id);
        outState.putInt(
                BASE_KEY + "type",
                target.type);
    }
}
