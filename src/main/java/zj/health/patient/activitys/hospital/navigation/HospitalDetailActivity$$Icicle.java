/*
 * Writes a HospitalDetailActivity's class_id and class_name into a Bundle and reads them back. The
 * keys are prefixed with BASE_KEY so they stay apart from other entries in the same bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity$$Icicle.";

  private HospitalDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, android.os.Bundle savedInstanceState) {
    // With no bundle the method returns and both fields keep their current values. A bundle that
    // lacks the keys gives 0 and null instead.
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }
}
