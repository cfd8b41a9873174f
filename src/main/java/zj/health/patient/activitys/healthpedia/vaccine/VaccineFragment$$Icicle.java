/*
 * Copies VaccineFragment's scope, year, month and day into a Bundle and back, using keys prefixed
 * with this class's full name so they stay apart from the plain "scope" and "year" argument keys.
 * restore returns at once on a null bundle; a missing key reads as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.month = state.getLong(BASE_KEY + "month");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.year = state.getLong(BASE_KEY + "year");
    target.day = state.getLong(BASE_KEY + "day");
  }
}
