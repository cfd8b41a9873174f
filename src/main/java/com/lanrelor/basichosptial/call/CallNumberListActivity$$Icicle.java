/*
 * Saves and restores the activity's treate_card string in a Bundle, under a key prefixed with
 * BASE_KEY.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

public final class CallNumberListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.call.CallNumberListActivity$$Icicle.";

  private CallNumberListActivity$$Icicle() {
  }

  public static void restoreInstanceState(CallNumberListActivity target, Bundle state) {
    // A null state returns early, so treate_card keeps its value.
    if (state == null) {
      return;
    }
    target.treate_card = state.getString(BASE_KEY + "treate_card");
  }

  public static void saveInstanceState(CallNumberListActivity target, Bundle state) {
    state.putString(BASE_KEY + "treate_card", target.treate_card);
  }
}
