/*
 * Binds the schedule screen's empty-state TextView and sticky-header list to the activity's fields
 * by looking each one up through the Finder in the given source, and reset clears both references
 * again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterBookScheduleListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterBookScheduleListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.emptyview);
    // A missing required view fails right away with a clear message instead of leaving a null
    // field that would fail later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) view;
  }

  /**
   * After reset, both fields stay null until inject runs again.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterBookScheduleListActivity target) {
    target.empty = null;
    target.tree = null;
  }
}
