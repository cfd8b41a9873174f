/*
 * Looks up R.id.letterlistview and R.id.list_view in the source and assigns them to the activity's
 * letterListView and listview fields. Each missing view throws IllegalStateException at once.
 * Because the lookups run in order, a missing letter list stops injection before the list view is
 * even looked up. The reset method clears both fields.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DiseaseLetterListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target, Object source) {
    View view = finder.findById(source, R.id.letterlistview);

    if (view != null) {
      target.letterListView = (LetterListView) view;
    }
    else {
      throw new IllegalStateException("Required view with id '2131296277' for field 'letterListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Reuses the same local variable; this lookup is only reached after letterListView was found
    // and assigned.
    view = finder.findById(source, R.id.list_view);

    if (view != null) {
      target.listview = (StickyListHeadersListView) view;
    }
    else {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target) {
    // Both references are dropped so the activity keeps neither view after reset.
    target.letterListView = null;
    target.listview = null;
  }
}
