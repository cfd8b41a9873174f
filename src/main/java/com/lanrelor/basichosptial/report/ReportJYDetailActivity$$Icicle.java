/*
 * Keeps the JY detail activity's name and barcode across recreation by writing them to a Bundle
 * under BASE_KEY-prefixed keys.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(ReportJYDetailActivity target, Bundle state) {
    // With no state both fields keep their current values; absent keys set them to null.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.barcode = state.getString(BASE_KEY + "barcode");
  }

  public static void saveInstanceState(ReportJYDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "barcode", target.barcode);
  }
}
