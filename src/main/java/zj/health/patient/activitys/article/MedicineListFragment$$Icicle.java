/*
 * Keeps MedicineListFragment's category id across recreation under a key prefixed with the class
 * name. A null bundle changes nothing, and a bundle lacking the key gives 0.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class MedicineListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedicineListFragment$$Icicle.";

  private MedicineListFragment$$Icicle() {
  }

  public static void restoreInstanceState(MedicineListFragment target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.id = savedState.getInt(BASE_KEY + "id");
  }

  public static void saveInstanceState(MedicineListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }
}
