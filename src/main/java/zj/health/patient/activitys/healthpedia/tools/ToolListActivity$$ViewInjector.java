/*
 * Wires the four buttons of ToolListActivity's menu layout to its methods: tool_btn_bmi to bmi,
 * tool_btn_septitesB to hepatitisB, tool_btn_smoke to smoke and tool_btn_childbrith to childbrith.
 * Each listener ignores the clicked view and calls a no-argument method on target.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ToolListActivity$$ViewInjector {
  /**
   * The four lookups run in a fixed order and each throws IllegalStateException on a missing id,
   * so a layout without one of them fails inside inject and the listeners after it are never set.
   */
  public static void inject(ButterKnife.Finder finder, final ToolListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_btn_bmi);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296465' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.bmi();
        }
      });

    view = finder.findById(source, R.id.tool_btn_septitesB);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.hepatitisB();
        }
      });

    view = finder.findById(source, R.id.tool_btn_smoke);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.smoke();
        }
      });

    view = finder.findById(source, R.id.tool_btn_childbrith);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.childbrith();
        }
      });
  }

  /**
   * There is nothing to clear: the activity has no injected fields, and the click listeners stay
   * on their views.
   */
  public static void reset(ToolListActivity target) {
  }
}
