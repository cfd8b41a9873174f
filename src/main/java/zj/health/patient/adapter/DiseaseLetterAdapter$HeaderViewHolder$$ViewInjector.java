/*
 * Binds the header holder's text field to the sticky_header view found in the given source, and
 * throws IllegalStateException if that view is missing; reset clears the field again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296534' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  /**
   * Sets the field back to null, the state it had before inject ran.
   */
  public static void reset(DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
