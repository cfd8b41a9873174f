/*
 * Fills the key and value TextViews of a ListItemRegisterDoctorAdapter.ViewHolder, the doctor
 * group row, from its row view, and nulls them on reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  /**
   * A lookup that returns null throws IllegalStateException at once, so a layout lacking key also
   * leaves value unset.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
