/*
 * Binds listItem and infoItem to the two LinearListView views in the source, failing at once when
 * either is missing, and clears both in reset.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296437' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listItem = (LinearListView) view;
    // listItem is already assigned when this lookup runs, so if report_report_jy_info is absent
    // the exception leaves listItem set and infoItem unchanged.
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296436' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoItem = (LinearListView) view;
  }

  /**
   * Nulls both fields so the activity no longer holds the views.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    target.listItem = null;
    target.infoItem = null;
  }
}
