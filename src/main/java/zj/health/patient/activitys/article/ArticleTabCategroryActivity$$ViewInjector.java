/*
 * Binds ArticleTabCategroryActivity's view pager and tab strip from its layout, and either missing
 * id throws IllegalStateException. The pager is looked up first, so if it is missing the tabs
 * field is never set. reset nulls both fields.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view != null) {
      target.pager = (ViewPager) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.tabs);
    if (view != null) {
      target.tabs = (PagerSlidingTabStrip) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296413' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  public static void reset(ArticleTabCategroryActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
