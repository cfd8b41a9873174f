/*
 * Finds the result TextView in source and stores it in resultTV, throwing IllegalStateException if
 * the id is missing; reset puts resultTV back to null, and no click handling is bound.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296456' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultTV = (TextView) view;

  }

  public static void reset(ToolResultActivity target) {
    target.resultTV = null;
  }
}
