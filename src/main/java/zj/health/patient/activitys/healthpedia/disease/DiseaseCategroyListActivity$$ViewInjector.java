/*
 * Finds R.id.list_view in the given source and assigns it to the activity's listview field. It
 * throws IllegalStateException if the view is missing, so a layout without it fails at injection
 * time rather than later.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class DiseaseCategroyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity target, Object source) {
    View view = finder.findById(source, R.id.list_view);

    if (view != null) {
      target.listview = (ListView) view;
    }
    else {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity target) {
    // Clears the field so the activity stops holding a reference to the list view.
    target.listview = null;
  }
}
