/*
 * Saves the detail screen's id and name into a Bundle and restores them. Each key carries this
 * class's full name as a prefix so it stays separate from other entries in the state Bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity$$Icicle.";

  private DiseaseDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(DiseaseDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A state Bundle lacking these keys yields 0 for id and null for name.
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }

  public static void saveInstanceState(DiseaseDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }
}
