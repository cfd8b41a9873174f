/*
 * Saves and restores MedicineTopListFragment's class_id field in a Bundle under BASE_KEY plus the
 * field name. restoreInstanceState does nothing for a null bundle, and getLong yields 0 when the
 * key is missing.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineTopListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment$$Icicle.";

  private MedicineTopListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }
}
