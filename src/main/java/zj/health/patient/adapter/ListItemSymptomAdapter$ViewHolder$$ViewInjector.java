/*
 * Binds the text and delete button of a removable symptom row: inject finds both by id through the
 * ButterKnife finder and casts them, throwing IllegalStateException when either is missing, while
 * reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296503);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView)view;
    view = finder.findById(source, 2131296504);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for field 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type here fails at the Button cast.
    target.delete = (Button)view;
  }

  public static void reset(ListItemSymptomAdapter.ViewHolder target) {
    target.text = null;
    target.delete = null;
  }
}
