/*
 * Copies the four state fields of UserRegisterDetailActivity to and from a Bundle, each under
 * BASE_KEY followed by the field name, so a save followed by a restore returns the same order_id,
 * phone, type and id.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() {
  }

  /** Restore instance state variables. */
  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle savedInstanceState) {
    // With no saved bundle the fields keep whatever values they already hold.
    if (savedInstanceState == null) {
      return;
    }

    target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
    target.phone = savedInstanceState.getString(BASE_KEY + "phone");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
  }

  /** Save instance state variables. */
  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "order_id", target.order_id);
    outState.putString(BASE_KEY + "phone", target.phone);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "id", target.id);
  }
}
