/*
 * Binds the row holder's key field to the single-key text view found in the given source, and
 * throws IllegalStateException if that view is missing; reset clears the field again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAssayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296533' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  /**
   * Sets the field back to null, the state it had before inject ran.
   */
  public static void reset(ListItemAssayAdapter.ViewHolder target) {
    target.key = null;
  }
}
