/*
 * Writes DiseaseByBodyActivity's class_id and class_name into a Bundle and reads them back, with
 * BASE_KEY prefixed to each key so they don't collide with other entries. The activity reaches
 * both methods through Icepick's Bundles calls.
 */
package zj.health.patient.activitys.healthpedia.disease;

public final class DiseaseByBodyActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity$$Icicle.";

  private DiseaseByBodyActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity target, android.os.Bundle state) {
    // A null Bundle leaves the activity's fields unchanged.
    if (state == null) {
      return;
    }
    // getLong returns 0 if the key is missing.
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
