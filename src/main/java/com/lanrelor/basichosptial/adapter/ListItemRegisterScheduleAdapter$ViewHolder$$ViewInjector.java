/*
 * Binds the five TextViews of a schedule row (department, fee, doctor name, number and type) into
 * a ListItemRegisterScheduleAdapter.ViewHolder, and nulls them again in reset. Lookups run in a
 * fixed order, and the first missing view aborts the rest.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is resolved through the ButterKnife finder from source and cast to TextView. A null
   * result throws IllegalStateException naming the field, so the fields after the missing one are
   * not assigned.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296526' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296528' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296525' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296529' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296527' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
  }

  /**
   * Clears every field that inject sets, so the holder keeps no views once reset has run.
   */
  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.dept = null;
    target.fee = null;
    target.name = null;
    target.number = null;
    target.type = null;
  }
}
