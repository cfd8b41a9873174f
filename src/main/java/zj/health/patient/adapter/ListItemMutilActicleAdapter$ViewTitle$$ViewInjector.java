/*
 * Binds the title text and the large image of the title-style article row to its holder: inject
 * fetches both by id through the ButterKnife finder, throwing IllegalStateException if either is
 * missing, and reset clears both.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    view = finder.findById(source, 2131296497);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView)view;
    view = finder.findById(source, 2131296496);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296496' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView)view;
  }

  public static void reset(ListItemMutilActicleAdapter.ViewTitle target) {
    target.title = null;
    target.image = null;
  }
}
