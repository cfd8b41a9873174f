/*
 * Saves and restores the fragment's treate_card string in a Bundle, under a key prefixed with
 * BASE_KEY so it cannot clash with other entries.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

public final class CallNumberFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.call.CallNumberFragment$$Icicle.";

  private CallNumberFragment$$Icicle() {
  }

  public static void restoreInstanceState(CallNumberFragment target, Bundle state) {
    // A null state leaves treate_card unchanged. Saving, in contrast, needs a non-null Bundle.
    if (state == null) {
      return;
    }
    target.treate_card = state.getString(BASE_KEY + "treate_card");
  }

  public static void saveInstanceState(CallNumberFragment target, Bundle state) {
    state.putString(BASE_KEY + "treate_card", target.treate_card);
  }
}
