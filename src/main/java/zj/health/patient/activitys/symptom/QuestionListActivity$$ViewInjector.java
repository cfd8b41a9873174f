/*
 * Looks up the R.id.pager view through the finder in source and stores it in
 * QuestionListActivity.pager. If the view is absent, it throws instead of binding nothing. reset
 * drops the reference again.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.HackyViewPager;

public class QuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionListActivity target, Object source) {
    View view;
    
    view = finder.findById(source, R.id.pager);
    // Failing here means pager is never left null after injection, and QuestionListActivity calls
    // pager without any null check.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionListActivity target) {
    // Clears the only field that inject sets.
    target.pager = null;
  }
}
