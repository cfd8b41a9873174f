/*
 * Binds HealthCategoryActivity's listview field to the list_view view found in the source, and
 * sets it back to null on reset.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // A missing view fails at once, instead of leaving the field null to fail later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(HealthCategoryActivity target) {
    target.listview = null;
  }
}
