/*
 * Binds the single key text view of the first-aid row holder: inject finds it by id through the
 * ButterKnife finder and throws IllegalStateException if it is absent, and reset clears the field
 * again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemFristAidAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemFristAidAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296533);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296533' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView)view;
  }

  public static void reset(ListItemFristAidAdapter.ViewHolder target) {
    target.key = null;
  }
}
