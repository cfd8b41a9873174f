/*
 * Saves and restores the list activity's dept_name and dept_id through a Bundle, under keys
 * prefixed with this helper's class name. The activity reaches these methods through Icepick's
 * Bundles calls in its init and onSaveInstanceState.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Auto-magically generated instance state for com.lanrelor.basichosptial.register.RegisterDepartDoctorListActivity
 */
@SuppressWarnings("unused")
public final class RegisterDepartDoctorListActivity$$Icicle {

  private RegisterDepartDoctorListActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartDoctorListActivity$$Icicle.";

  public static void restoreInstanceState(RegisterDepartDoctorListActivity target, Bundle state) {
    // A null bundle leaves both fields untouched. A bundle that lacks a key sets that field to
    // null.
    if (state == null) {
      return;
    }
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.dept_id = state.getString(BASE_KEY + "dept_id");
  }

  public static void saveInstanceState(RegisterDepartDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "dept_name", target.dept_name);
    state.putString(BASE_KEY + "dept_id", target.dept_id);
  }
}
