/*
 * Saves and restores the ReportJCDetailActivity id field in a Bundle, under BASE_KEY plus "id".
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJCDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(ReportJCDetailActivity target, Bundle state) {
    // A null state leaves id untouched; a Bundle without the key sets id to null.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }

  public static void saveInstanceState(ReportJCDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }
}
