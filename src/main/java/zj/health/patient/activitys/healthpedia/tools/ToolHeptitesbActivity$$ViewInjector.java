/*
 * Binds ToolHeptitesbActivity to its layout: it finds five RadioGroup views in source, in the
 * order rgE, rgB, rgC, rgA, rgD, stores each in the matching field, and makes clicks on the submit
 * view call submit; reset nulls the five groups.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ToolHeptitesbActivity$$ViewInjector {
  /**
   * Each lookup throws IllegalStateException if its id is absent, so inject either fills all five
   * fields and sets the listener, or stops at the first missing view with the earlier fields
   * already assigned.
   */
  public static void inject(ButterKnife.Finder finder, final ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296455' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgE = (RadioGroup) view;

    view = finder.findById(source, R.id.tool_heptitesb_rg_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296452' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgB = (RadioGroup) view;

    view = finder.findById(source, R.id.tool_heptitesb_rg_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296453' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgC = (RadioGroup) view;

    view = finder.findById(source, R.id.tool_heptitesb_rg_a);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296451' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgA = (RadioGroup) view;

    view = finder.findById(source, R.id.tool_heptitesb_rg_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296454' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgD = (RadioGroup) view;

    // The listener holds the final target, so each click calls submit on the same activity
    // instance that was passed to inject.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the fields are cleared; the submit listener stays on its view.
   */
  public static void reset(ToolHeptitesbActivity target) {
    target.rgE = null;
    target.rgB = null;
    target.rgC = null;
    target.rgA = null;
    target.rgD = null;
  }
}
