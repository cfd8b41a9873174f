/*
 * Binds and unbinds the listview field of MedicineFirstAidListActivity. inject looks up
 * R.id.list_view through the finder and casts it to ListView, throwing IllegalStateException if no
 * such view exists. reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class MedicineFirstAidListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      MedicineFirstAidListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(MedicineFirstAidListActivity target) {
    target.listview = null;
  }
}
