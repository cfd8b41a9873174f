/*
 * Copies the fragment's keyword field into and out of a Bundle under a key made from this class's
 * full name plus the field name, so the searched keyword outlives recreation of the fragment.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseSearchFragment$$Icicle {
  private DiseaseSearchFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment$$Icicle.";

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment target, Bundle savedInstanceState) {
    // A null bundle leaves the field untouched, and the fragment then falls back to its arguments.
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }
}
