/*
 * Binds the five views of ArticleDetailActivity's layout to its fields and makes a tap on the
 * source line call downLoad. Every lookup is required: the first missing id throws
 * IllegalStateException and stops binding, so the fields after it stay unset.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view != null) {
      target.from = (TextView) view;
      // The anonymous listener calls target.downLoad from outside the activity class, so downLoad
      // must stay at least package-visible or this will not compile.
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.downLoad();
          }
        });
    } else {
      throw new IllegalStateException("Required view with id '2131296309' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.article_detail_date);
    if (view != null) {
      target.date = (TextView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296308' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.article_detail_title);
    if (view != null) {
      target.title = (TextView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296306' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.article_body);
    if (view != null) {
      target.body = (TextView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296313' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.article_photo);
    if (view != null) {
      // The article photo view is stored in the field named phone, which onLoadFinish later loads
      // the image into.
      target.phone = (NetworkedCacheableImageView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296312' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  /**
   * Clears only the five field references; the views themselves and the click listener set in
   * inject are left as they are.
   */
  public static void reset(ArticleDetailActivity target) {
    target.from = null;
    target.date = null;
    target.title = null;
    target.body = null;
    target.phone = null;
  }
}
