/*
 * Saves and restores MedicineTopSecondListActivity's class_id and class_name fields in a Bundle,
 * each under BASE_KEY plus the field name. restoreInstanceState does nothing for a null bundle;
 * missing keys give 0 for class_id and null for class_name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineTopSecondListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity$$Icicle.";

  private MedicineTopSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
