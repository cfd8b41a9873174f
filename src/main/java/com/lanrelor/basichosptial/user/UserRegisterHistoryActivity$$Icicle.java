/*
 * Saves and restores the type field of UserRegisterHistoryActivity under BASE_KEY plus "type";
 * restoring from a null bundle leaves type unchanged.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterHistoryActivity$$Icicle.";

  private UserRegisterHistoryActivity$$Icicle() {
  }

  /** Restore instance state variables. */
  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }

    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }

  /** Save instance state variables. */
  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle outState) {
    // Must use the same key as restoreInstanceState, or a restored type reads back as 0.
    outState.putInt(BASE_KEY + "type", target.type);
  }
}
