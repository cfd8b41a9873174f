/*
 * Binds the list view in ArticleCategoryActivity's layout to its listview field and throws
 * IllegalStateException if that id is missing. reset sets the field back to null, so the activity
 * no longer holds the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view != null) {
      target.listview = (ListView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  public static void reset(ArticleCategoryActivity target) {
    target.listview = null;
  }
}
