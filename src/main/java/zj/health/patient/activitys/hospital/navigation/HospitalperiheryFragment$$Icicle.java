/*
 * Saves the fragment's flag, latitude and longitude under class-prefixed keys and restores them,
 * so a recreated fragment keeps its category and coordinates. HospitalperiheryFragment.onCreate
 * calls the restore only when saved state exists and otherwise reads its arguments.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

/**
 * Icicle helper class for {@link HospitalperiheryFragment}.
 *
 */
public final class HospitalperiheryFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void restoreInstanceState(HospitalperiheryFragment target, Bundle savedInstanceState) {
    // With no saved state the method returns without touching the fields.
    if (savedInstanceState == null) {
      return;
    }
    target.latitude = savedInstanceState.getDouble(BASE_KEY + "latitude");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.longitude = savedInstanceState.getDouble(BASE_KEY + "longitude");
  }

  public static void saveInstanceState(HospitalperiheryFragment target, Bundle outState) {
    outState.putDouble(BASE_KEY + "latitude", target.latitude);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putDouble(BASE_KEY + "longitude", target.longitude);
  }
}
