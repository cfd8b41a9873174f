/*
 * Stores the activity's class_name and class_id in a Bundle and reads them back. Each key is
 * prefixed with this class's full name so it cannot clash with other entries in the same state
 * Bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseDepartSecondListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity$$Icicle.";

  private DiseaseDepartSecondListActivity$$Icicle() {
  }

  public static void restoreInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Missing keys give null for class_name and 0 for class_id, the Bundle getters' defaults.
    target.class_name = state.getString(BASE_KEY + "class_name");
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }

  public static void saveInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    state.putString(BASE_KEY + "class_name", target.class_name);
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }
}
