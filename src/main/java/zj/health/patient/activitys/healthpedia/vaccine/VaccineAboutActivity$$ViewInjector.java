/*
 * Binds the list view in the vaccine notes screen to the activity's listview field, throwing
 * IllegalStateException when the layout has no view with that id; reset clears the reference
 * again.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a ListView.
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
    target.listview = null;
  }
}
