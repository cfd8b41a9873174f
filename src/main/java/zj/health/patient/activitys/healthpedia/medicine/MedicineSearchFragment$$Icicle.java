/*
 * Saves and restores MedicineSearchFragment's keyword field in a Bundle under BASE_KEY plus the
 * field name. restoreInstanceState does nothing for a null bundle and sets keyword to null when
 * the key is missing.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineSearchFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment$$Icicle.";

  private MedicineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
