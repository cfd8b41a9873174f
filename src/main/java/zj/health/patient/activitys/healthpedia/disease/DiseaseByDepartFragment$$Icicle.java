/*
 * Copies the fragment's department id into a Bundle and back, under a key prefixed with this
 * class's full name so it does not clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByDepartFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartFragment$$Icicle.";

  private DiseaseByDepartFragment$$Icicle() {
  }

  public static void restoreInstanceState(DiseaseByDepartFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong yields 0 when the key is absent, so a state Bundle without this entry resets
    // id to 0.
    target.id = state.getLong(BASE_KEY + "id");
  }

  public static void saveInstanceState(DiseaseByDepartFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }
}
