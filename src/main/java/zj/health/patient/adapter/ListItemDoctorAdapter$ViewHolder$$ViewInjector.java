/*
 * Attaches the four views of a doctor row to its holder: inject fetches position, name, image and
 * goodAt by id from the source via the ButterKnife finder and casts each to its field type, while
 * reset nulls all four so the holder stops referencing the row.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in a fixed order and the first missing view throws IllegalStateException,
    // leaving the fields after it unset; a view of the wrong type fails at the cast instead.
    view = finder.findById(source, 2131296509);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296509' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView)view;
    view = finder.findById(source, 2131296508);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296508' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView)view;
    view = finder.findById(source, 2131296507);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView)view;
    view = finder.findById(source, 2131296510);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296510' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView)view;
  }

  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.position = null;
    target.name = null;
    target.image = null;
    target.goodAt = null;
  }
}
