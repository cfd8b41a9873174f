/*
 * Binds the two views of the check-list row holder and later releases them: inject looks each id
 * up in the given source through the ButterKnife finder and casts it onto the holder's field, and
 * reset nulls both fields so the holder drops its view references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.fonts.CheckableFontTextView;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296502);
    if (view == null) {
      // A missing view throws before later lookups run, so text stays unassigned when check is
      // absent.
      throw new IllegalStateException("Required view with id '2131296502' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check = (CheckableFontTextView)view;
    view = finder.findById(source, 2131296501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView)view;
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.check = null;
    target.text = null;
  }
}
