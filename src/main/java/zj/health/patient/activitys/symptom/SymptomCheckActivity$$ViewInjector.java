/*
 * Finds the R.id.header_right_small view in source and makes each click call
 * SymptomCheckActivity.right. If that view is missing, it throws instead of leaving the button
 * inert. No field is bound.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The clicked view is cast to ImageButton, so a view of another class throws
    // ClassCastException on click.
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(android.view.View p0) {target.right((ImageButton)p0);}
        });
  }

  /**
   * Does nothing, because inject stored no reference in the target.
   */
  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
  }
}
