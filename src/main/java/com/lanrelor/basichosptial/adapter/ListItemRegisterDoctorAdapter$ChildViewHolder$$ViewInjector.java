/*
 * Binds the three schedule-row TextViews of a ListItemRegisterDoctorAdapter.ChildViewHolder from a
 * row view and clears them again; inject must run before the holder's init reads time, type or
 * desc.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  /**
   * Looks up each id through the ButterKnife finder on source and casts the result to TextView.
   * The first missing id throws IllegalStateException at once, so the fields after it stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296530' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296532' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296531' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (TextView) view;
  }

  /**
   * Nulls all three references so the holder no longer holds the row's views.
   */
  public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.time = null;
    target.type = null;
    target.desc = null;
  }
}
