/*
 * Saves and restores MedicineClassListActivity's names list and title in a Bundle, under keys
 * prefixed with this class's name. A null bundle on restore leaves both fields as they are.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

public final class MedicineClassListActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListActivity$$Icicle.";

  private MedicineClassListActivity$$Icicle() {
  }

  public static void restoreInstanceState(MedicineClassListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.names = state.getStringArrayList(BASE_KEY + "names");
    target.title = state.getString(BASE_KEY + "title");
  }

  public static void saveInstanceState(MedicineClassListActivity target, Bundle state) {
    state.putStringArrayList(BASE_KEY + "names", target.names);
    state.putString(BASE_KEY + "title", target.title);
  }
}
