/*
 * Stores SymptomCheckActivity.type as an int under BASE_KEY plus "type", and reads it back. A null
 * Bundle leaves type untouched.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class SymptomCheckActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.SymptomCheckActivity$$Icicle.";

  private SymptomCheckActivity$$Icicle() {
  }

  public static void restoreInstanceState(SymptomCheckActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt returns 0 if the key is absent.
    target.type = (int) state.getInt(BASE_KEY + "type");
  }

  public static void saveInstanceState(SymptomCheckActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }
}
