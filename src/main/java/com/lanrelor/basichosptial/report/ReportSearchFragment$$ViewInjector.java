/*
 * Looks up the four views a ReportSearchFragment needs by their resource ids and stores them in
 * the fragment's fields. It also wires the submit button's clicks to the fragment's submit method,
 * and reset clears the same fields again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ReportSearchFragment$$ViewInjector {
  /**
   * Each lookup fails fast. A missing id throws IllegalStateException naming the id and field, and
   * a view of a different widget type makes the cast throw ClassCastException. source must
   * therefore contain the inflated report layout.
   */
  public static void inject(ButterKnife.Finder finder, final ReportSearchFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.report_tips);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_tips + "' for field 'report_tips' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_tips = (android.widget.TextView) view;
    view = finder.findById(source, R.id.report_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_input + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (android.widget.EditText) view;
    view = finder.findById(source, R.id.report_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
  }

  /**
   * After this the four view fields stay null until inject runs again, so nothing may read them in
   * between.
   */
  public static void reset(ReportSearchFragment target) {
    target.submit = null;
    target.report_tips = null;
    target.input = null;
    target.name = null;
  }
}
