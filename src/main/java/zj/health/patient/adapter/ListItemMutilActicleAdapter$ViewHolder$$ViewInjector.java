/*
 * Attaches the image, content and title views of an ordinary article row to its holder: inject
 * finds each by id through the ButterKnife finder and casts it, and reset nulls all three fields
 * afterwards.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131296305);
    // Each lookup is checked before the cast; a missing view raises IllegalStateException naming
    // the field, and the remaining fields stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView)view;
    view = finder.findById(source, 2131296495);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296495' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView)view;
    view = finder.findById(source, 2131296494);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296494' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView)view;
  }

  public static void reset(ListItemMutilActicleAdapter.ViewHolder target) {
    target.image = null;
    target.content = null;
    target.title = null;
  }
}
