/*
 * Saves and restores the login screen's from field in a Bundle, under a key prefixed with this
 * class's full name.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {

  private LoginActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    // A null bundle means there is no saved state, so from keeps its current value.
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
  }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }
}
