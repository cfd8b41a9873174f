/*
 * Connects the three views of a nearby-place row to its holder: inject looks up distance, name and
 * address by id through the ButterKnife finder and casts each onto the holder, and reset nulls
 * them all so the row views can be released.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296511);
    // The first missing id stops injection with IllegalStateException, so name and address are not
    // set if distance is absent.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296511' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView)view;
    view = finder.findById(source, 2131296512);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296512' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView)view;
    view = finder.findById(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView)view;
  }

  public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.distance = null;
    target.name = null;
    target.address = null;
  }
}
