/*
 * Keeps DoctorSearchActivity's keywrod across recreation: saveInstanceState writes it under
 * BASE_KEY plus "keywrod", and restoreInstanceState reads it back, doing nothing for a null
 * bundle.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchActivity$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";

    private DoctorSearchActivity$$Icicle() {
    }

    public static void restoreInstanceState(DoctorSearchActivity target, Bundle savedState) {
        if (savedState == null) {
            return;
        }
        // An absent key restores null.
        target.keywrod = savedState.getString(
                BASE_KEY + "keywrod");
    }

    public static void saveInstanceState(DoctorSearchActivity target, Bundle outState) {
        outState.putString(
                BASE_KEY + "keywrod",
                target.keywrod);
    }
}
