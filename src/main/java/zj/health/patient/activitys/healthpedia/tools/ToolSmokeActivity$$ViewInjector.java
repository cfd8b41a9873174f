/*
 * Binds the smoke tool screen's views to the activity's fields and wires the submit button's click
 * to the activity's submit method. inject looks each id up in source through the finder, stops
 * with IllegalStateException when a required view is absent, casts the view to the field's widget
 * type and stores it; reset later clears the stored view references.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * Every lookup must succeed: the first missing id aborts the whole binding, leaving fields
   * assigned so far set and the later ones untouched.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_edt_acount + "' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtAcount = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_n + "' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioNormal = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_h + "' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioHigh = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_edt_time + "' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtTime = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tool_smoke_ra_l + "' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioLow = (RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures target, so each click calls submit on the activity instance passed to
    // this inject call.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.submit();
        }
      }
    );
  }

  /**
   * Only the five view fields are nulled; the listener set on the submit view is left as it is.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
    target.edtAcount = null;
    target.radioNormal = null;
    target.radioHigh = null;
    target.edtTime = null;
    target.radioLow = null;
  }
}
