/*
 * Copies the search activity's keywrod field into and out of a Bundle, under a key prefixed with
 * this class's full name, so the typed search text survives when the activity is recreated.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

  private VaccineSearchActivity$$Icicle() {
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity target, android.os.Bundle savedInstanceState) {
    // A null bundle means a fresh start, so the field is left as it is.
    if (savedInstanceState == null) {
      return;
    }
    target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keywrod);
  }
}
