/*
 * Binds the single sticky_header TextView of a ListItemRegisterScheduleAdapter.HeaderViewHolder,
 * throwing IllegalStateException if the header layout lacks it, and nulls it on reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296534' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  /**
   * Drops the header's view reference.
   */
  public static void reset(ListItemRegisterScheduleAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
