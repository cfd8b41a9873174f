/*
 * Binds tabs and pager to the views with ids tabs and pager, throwing when either is absent, and
 * nulls both in reset.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
    // tabs is already assigned by this point, so a missing pager throws with tabs set and pager
    // unchanged.
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
  }

  /**
   * Drops both view references held by the activity.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    target.tabs = null;
    target.pager = null;
  }
}
