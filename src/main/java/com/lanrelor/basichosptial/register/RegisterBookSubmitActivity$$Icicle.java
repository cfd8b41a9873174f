/*
 * Copies four fields of RegisterBookSubmitActivity into a Bundle and back: position, isRun, type
 * and model. Each field is stored under BASE_KEY followed by the field name, so these entries
 * cannot collide with other keys in the same Bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterBookSubmitActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterBookSubmitActivity$$Icicle.";

  private RegisterBookSubmitActivity$$Icicle() {
  }

  public static void restoreInstanceState(RegisterBookSubmitActivity target, Bundle state) {
    // With no saved Bundle, the target's fields keep their current values.
    if (state == null) return;
    target.position = state.getInt(BASE_KEY + "position");
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
    target.type = state.getString(BASE_KEY + "type");
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
  }

  public static void saveInstanceState(RegisterBookSubmitActivity target, Bundle state) {
    state.putInt(BASE_KEY + "position", target.position);
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
    state.putString(BASE_KEY + "type", target.type);
    state.putParcelable(BASE_KEY + "model", target.model);
  }
}
