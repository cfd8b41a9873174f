/*
 * Copies the schedule list screen's department id, id, department name and registration model into
 * a Bundle and back. Each entry sits under a key prefixed with this class's full name, so it
 * cannot collide with other keys in the same Bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterBookScheduleListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterBookScheduleListActivity$$Icicle.";

  private RegisterBookScheduleListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterBookScheduleListActivity target, Bundle state) {
    state.putString(BASE_KEY + "dept_id", target.dept_id);
    state.putString(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "dept_name", target.dept_name);
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(RegisterBookScheduleListActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the target's fields are left unchanged.
    if (state == null) {
      return;
    }
    target.dept_id = state.getString(BASE_KEY + "dept_id");
    target.id = state.getString(BASE_KEY + "id");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.model = state.getParcelable(BASE_KEY + "model");
  }
}
