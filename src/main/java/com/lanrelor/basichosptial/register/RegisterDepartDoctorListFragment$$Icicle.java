/*
 * Keeps the list fragment's dept_id across recreation by writing it to and reading it from a
 * Bundle, under a key prefixed with this helper's class name. Restore does nothing for a null
 * bundle and yields null when the key is missing.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Auto-magically generated instance state for com.lanrelor.basichosptial.register.RegisterDepartDoctorListFragment
 */
@SuppressWarnings("unused")
public final class RegisterDepartDoctorListFragment$$Icicle {

  private RegisterDepartDoctorListFragment$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartDoctorListFragment$$Icicle.";

  public static void restoreInstanceState(RegisterDepartDoctorListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.dept_id = state.getString(BASE_KEY + "dept_id");
  }

  public static void saveInstanceState(RegisterDepartDoctorListFragment target, Bundle state) {
    state.putString(BASE_KEY + "dept_id", target.dept_id);
  }
}
