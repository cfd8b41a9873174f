/*
 * Binds the activity's listview field to the list_view view found through the finder, and clears
 * that field again in reset.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // A missing view stops with an exception instead of leaving a null field, so code that runs
    // after inject can rely on listview being set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJCDetailActivity target) {
    target.listview = null;
  }
}
