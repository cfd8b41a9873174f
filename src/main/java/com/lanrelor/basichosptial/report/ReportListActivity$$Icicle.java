/*
 * Persists patient_name, type and treate_card of the report list screen in a Bundle under
 * BASE_KEY-prefixed keys.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void restoreInstanceState(ReportListActivity target, Bundle state) {
    // A null state leaves all three fields as they were.
    if (state == null) {
      return;
    }
    target.patient_name = state.getString(BASE_KEY + "patient_name");
    // getInt yields 0 when the key is absent, and 0 matches no case in ReportListActivity's
    // switch.
    target.type = state.getInt(BASE_KEY + "type");
    target.treate_card = state.getString(BASE_KEY + "treate_card");
  }

  public static void saveInstanceState(ReportListActivity target, Bundle state) {
    state.putString(BASE_KEY + "patient_name", target.patient_name);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "treate_card", target.treate_card);
  }
}
