/*
 * Writes DiseaseByBodyListActivity's id and name into a Bundle under BASE_KEY-prefixed keys and
 * reads them back. The activity reaches both methods through Icepick's Bundles calls.
 */
package zj.health.patient.activitys.healthpedia.disease;

public final class DiseaseByBodyListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity$$Icicle.";

  private DiseaseByBodyListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity target, android.os.Bundle state) {
    // A null Bundle leaves the activity's fields unchanged.
    if (state == null) {
      return;
    }
    // getLong returns 0 if the key is missing.
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
