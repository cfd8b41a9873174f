/*
 * Copies the fragment's type and number fields into a Bundle and back, under keys prefixed with
 * this class's full name so they cannot clash with other entries in the same bundle.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportSearchFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.";

  private ReportSearchFragment$$Icicle() {
  }

  public static void restoreInstanceState(ReportSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.number = state.getString(BASE_KEY + "number");
  }

  public static void saveInstanceState(ReportSearchFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "number", target.number);
  }
}
