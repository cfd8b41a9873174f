/*
 * Binds the two TextViews of a vaccine row's holder: inject looks up each id through the finder on
 * the given source and assigns it to the matching field, and reset sets both fields back to null
 * so the holder no longer points at the row's views.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemVaccineAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // A missing view stops binding here with an exception, so init never receives a holder with a
    // null key or value.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemVaccineAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
