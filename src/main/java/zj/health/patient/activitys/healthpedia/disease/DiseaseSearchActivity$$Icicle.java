/*
 * Copies the activity's keywrod field into and out of a Bundle under a key made from this class's
 * full name plus the field name, so the current search text survives recreation of the activity.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseSearchActivity$$Icicle {
  private DiseaseSearchActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity$$Icicle.";

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity target, Bundle savedInstanceState) {
    // A null bundle means a first start, so the field is left as it is and the intent value read
    // in onCreate stands.
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }
}
