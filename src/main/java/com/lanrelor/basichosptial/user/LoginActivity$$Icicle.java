package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {

  private LoginActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.from = state.getInt(
        "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.from");
  }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(
        "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.from", target.from);
  }
}
