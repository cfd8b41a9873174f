/*
 * Saves and restores MedicineDetailActivity's id and name in a Bundle, under keys prefixed with
 * this class's name. A null bundle on restore leaves both fields unchanged.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity$$Icicle.";

  private MedicineDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(MedicineDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }

  public static void saveInstanceState(MedicineDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }
}
