/*
 * Saves and restores the class_id, relation_id and flag fields of MedicineClassListFragment in a
 * Bundle, under keys prefixed with this class's name. Restoring from a null bundle does nothing.
 * This lets a recreated fragment keep its class, including the root's -1 marker, instead of
 * reading its arguments again.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineClassListFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.";

  private MedicineClassListFragment$$Icicle() {
  }

  public static void restoreInstanceState(MedicineClassListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.relation_id = state.getLong(BASE_KEY + "relation_id");
    target.flag = state.getInt(BASE_KEY + "flag");
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }

  public static void saveInstanceState(MedicineClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "relation_id", target.relation_id);
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }
}
