/*
 * Binds the single key TextView of MedicineNewsAdapter's row holder. inject finds
 * list_item_single_key_text through the finder and throws IllegalStateException if it is absent,
 * and reset nulls the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class MedicineNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicineNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296533' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(MedicineNewsAdapter.ViewHolder target) {
    target.key = null;
  }
}
