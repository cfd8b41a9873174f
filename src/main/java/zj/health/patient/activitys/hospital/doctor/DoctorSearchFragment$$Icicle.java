/*
 * Moves DoctorSearchFragment's keyword into and out of a Bundle under BASE_KEY plus "keyword". A
 * null bundle on restore leaves the field unchanged.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorSearchFragment$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

    private DoctorSearchFragment$$Icicle() {
    }

    public static void restoreInstanceState(DoctorSearchFragment target, Bundle savedState) {
        if (savedState == null) {
            return;
        }
        // A missing key restores a null keyword.
        target.keyword = savedState.getString(
                BASE_KEY + "keyword");
    }

    public static void saveInstanceState(DoctorSearchFragment target, Bundle outState) {
        outState.putString(
                BASE_KEY + "keyword",
                target.keyword);
    }
}
