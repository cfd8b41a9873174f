/*
 * Saves and restores the fragment's patientId under BASE_KEY plus "patientId".
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYFragment$$Icicle.";

  private ReportJYFragment$$Icicle() {
  }

  public static void restoreInstanceState(ReportJYFragment target, Bundle state) {
    // A null state leaves patientId as it is; a missing key sets it to null.
    if (state == null) {
      return;
    }
    target.patientId = state.getString(BASE_KEY + "patientId");
  }

  public static void saveInstanceState(ReportJYFragment target, Bundle state) {
    state.putString(BASE_KEY + "patientId", target.patientId);
  }
}
