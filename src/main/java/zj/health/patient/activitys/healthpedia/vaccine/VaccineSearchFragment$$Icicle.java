/*
 * Saves and restores the search fragment's keyword field in a Bundle, under a key prefixed with
 * this class's full name. This keeps the current search text across fragment recreation, and a
 * null bundle leaves the field unchanged.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

  private VaccineSearchFragment$$Icicle() {
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment target, android.os.Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }
}
