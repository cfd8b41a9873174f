/*
 * Fills the key and value TextViews of a ListItemReportJCAdapter.ViewHolder from a key/value row
 * and nulls them on reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing key view throws IllegalStateException before value is looked up, which leaves the
   * holder partly bound.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemReportJCAdapter.ViewHolder target, Object source) {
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

  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
