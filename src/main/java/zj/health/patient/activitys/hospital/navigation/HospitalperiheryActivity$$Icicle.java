/*
 * Copies the activity's locationModel into a Bundle under a class-prefixed key and reads it back,
 * so the hospital location survives the activity being recreated; the activity reaches these
 * methods through Bundles from onSaveInstanceState and init.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

/**
 * Icicle helper class for {@link HospitalperiheryActivity}.
 *
 */
public final class HospitalperiheryActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle savedInstanceState) {
    // With no saved state the method returns at once and locationModel keeps whatever value it
    // already had.
    if (savedInstanceState == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) savedInstanceState.getParcelable(BASE_KEY + "locationModel");
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }
}
