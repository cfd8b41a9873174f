/*
 * Writes DiseaseByBodyFragment's id into a Bundle under a BASE_KEY-prefixed key and reads it back.
 * The fragment reaches both methods through Icepick's Bundles calls.
 */
package zj.health.patient.activitys.healthpedia.disease;

public final class DiseaseByBodyFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment$$Icicle.";

  private DiseaseByBodyFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment target, android.os.Bundle state) {
    // A null Bundle leaves the fragment's id unchanged.
    if (state == null) {
      return;
    }
    // getLong returns 0 if the key is missing.
    target.id = state.getLong(BASE_KEY + "id");
  }
}
