/*
 * Binds the list view of MedicineCategroyListActivity. inject looks up R.id.list_view in the given
 * source and stores it in the activity's listview field, throwing IllegalStateException when the
 * view is missing. reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

// Generated code from Butter Knife. Do not modify!
public class MedicineCategroyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MedicineCategroyListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(MedicineCategroyListActivity target) {
    target.listview = null;
  }
}
