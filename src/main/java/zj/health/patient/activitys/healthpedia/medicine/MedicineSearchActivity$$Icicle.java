/*
 * Saves and restores MedicineSearchActivity's keywrod field in a Bundle under BASE_KEY plus the
 * field name. restoreInstanceState does nothing for a null bundle and sets keywrod to null when
 * the key is missing.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineSearchActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity$$Icicle.";

  private MedicineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keywrod = state.getString(BASE_KEY + "keywrod");
  }
}
