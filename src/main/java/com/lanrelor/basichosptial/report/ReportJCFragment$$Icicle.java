/*
 * Stores and restores the fragment's treate_card and patient_name strings in a Bundle, each under
 * BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJCFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCFragment$$Icicle.";

  private ReportJCFragment$$Icicle() {
  }

  public static void restoreInstanceState(ReportJCFragment target, Bundle state) {
    // A null state keeps both fields as they were; missing keys set them to null.
    if (state == null) {
      return;
    }
    target.treate_card = state.getString(BASE_KEY + "treate_card");
    target.patient_name = state.getString(BASE_KEY + "patient_name");
  }

  public static void saveInstanceState(ReportJCFragment target, Bundle state) {
    state.putString(BASE_KEY + "treate_card", target.treate_card);
    state.putString(BASE_KEY + "patient_name", target.patient_name);
  }
}
