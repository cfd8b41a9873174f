/*
 * Saves VaccineListActivity's scope, year, month and day into a Bundle and reads them back. The
 * keys are prefixed with this class's full name so they do not clash with the plain "scope" or
 * "year" intent keys. A null bundle makes restore a no-op, and any key not found reads back as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  private VaccineListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "day", target.day);
    state.putLong(BASE_KEY + "month", target.month);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.scope = state.getLong(BASE_KEY + "scope");
    target.year = state.getLong(BASE_KEY + "year");
    target.day = state.getLong(BASE_KEY + "day");
    target.month = state.getLong(BASE_KEY + "month");
  }
}
