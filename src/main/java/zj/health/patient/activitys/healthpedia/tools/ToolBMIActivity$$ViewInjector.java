/*
 * Binds ToolBMIActivity to its layout: it looks up the height and weight EditText views and the
 * submit view in source, stores the two inputs in the activity's fields and routes submit clicks
 * to bmi; reset clears the two fields again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ToolBMIActivity$$ViewInjector {
  /**
   * Each lookup that returns null throws IllegalStateException at once, so a layout lacking any of
   * the three ids fails while inject runs rather than at first use.
   */
  public static void inject(ButterKnife.Finder finder, final ToolBMIActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_bmi_edt_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtHigh = (EditText) view;

    view = finder.findById(source, R.id.tool_bmi_edt_weight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtWeight = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The clicked view is cast to Button before bmi receives it, so the submit id must belong to a
    // Button or the cast fails on click.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.bmi((android.widget.Button) p0);
        }
      });
  }

  public static void reset(ToolBMIActivity target) {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
