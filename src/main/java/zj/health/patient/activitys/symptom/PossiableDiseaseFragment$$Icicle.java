/*
 * Saves and restores PossiableDiseaseFragment's two id-list strings in a Bundle, each under
 * BASE_KEY plus the field name. Restoring does nothing when the bundle is null; otherwise both
 * fields are overwritten, with null for any missing key.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossiableDiseaseFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.PossiableDiseaseFragment$$Icicle.";

  private PossiableDiseaseFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossiableDiseaseFragment target, Bundle state) {
    // The keys here must match those read in restoreInstanceState.
    state.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
    state.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossiableDiseaseFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.question_option_id_list = state.getString(BASE_KEY + "question_option_id_list");
    target.symptom_id_list = state.getString(BASE_KEY + "symptom_id_list");
  }
}
