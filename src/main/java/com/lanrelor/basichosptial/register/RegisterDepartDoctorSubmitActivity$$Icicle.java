/*
 * Persists eight fields of the registration form activity in a Bundle under keys prefixed with
 * this helper's class name. The fields are the countdown flag, schedule id, fee, doctor title,
 * RegisterInfoModel parcelable, department name, position and doctor name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

/**
 * Auto-magically generated instance state for com.lanrelor.basichosptial.register.RegisterDepartDoctorSubmitActivity
 */
@SuppressWarnings("unused")
public final class RegisterDepartDoctorSubmitActivity$$Icicle {

  private RegisterDepartDoctorSubmitActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartDoctorSubmitActivity$$Icicle.";

  public static void restoreInstanceState(RegisterDepartDoctorSubmitActivity target, Bundle state) {
    // With a null bundle nothing changes. When a key is missing, the Bundle getters return
    // defaults, so isRun becomes false, position becomes 0, and model and the strings become null.
    if (state == null) {
      return;
    }
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
    target.schedult_id = state.getString(BASE_KEY + "schedult_id");
    target.fee = state.getString(BASE_KEY + "fee");
    target.doctor_title = state.getString(BASE_KEY + "doctor_title");
    target.model = ((RegisterInfoModel) state.getParcelable(BASE_KEY + "model"));
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.position = state.getInt(BASE_KEY + "position");
    target.doctor_name = state.getString(BASE_KEY + "doctor_name");
  }

  /**
   * state must be non-null, because each put is called on it directly.
   */
  public static void saveInstanceState(RegisterDepartDoctorSubmitActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
    state.putString(BASE_KEY + "schedult_id", target.schedult_id);
    state.putString(BASE_KEY + "fee", target.fee);
    state.putString(BASE_KEY + "doctor_title", target.doctor_title);
    state.putParcelable(BASE_KEY + "model", target.model);
    state.putString(BASE_KEY + "dept_name", target.dept_name);
    state.putInt(BASE_KEY + "position", target.position);
    state.putString(BASE_KEY + "doctor_name", target.doctor_name);
  }
}
