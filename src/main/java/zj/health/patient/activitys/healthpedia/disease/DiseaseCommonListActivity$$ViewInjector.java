/*
 * Finds R.id.list_view in the given source and assigns it to the activity's listview field. It
 * throws IllegalStateException when the view is absent, so a wrong layout fails during injection
 * rather than at first use.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class DiseaseCommonListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target, Object source) {
    View view = finder.findById(source, R.id.list_view);

    if (view != null) {
      target.listview = (ListView) view;
    }
    else {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target) {
    // Clears the field so the activity no longer references the list view.
    target.listview = null;
  }
}
