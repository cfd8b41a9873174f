/*
 * Binds seven views of WeekArticleDetailActivity's layout to its fields and hooks a tap on the
 * source text view to downLoad; reset nulls all seven. Each id is looked up once, in order. A
 * missing one throws IllegalStateException with the id and field name, and fields bound before it
 * keep their values. The sub-article container and its LinearListView are required here because
 * the activity uses them for related articles.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_from + "' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // Attached as soon as from is bound and before the later lookups run, so the listener stays on
    // the view even if a later id is missing and inject throws.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_body + "' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_photo + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detial_sub_article + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a bare View, since the activity only passes it to ViewUtils.setGone and needs no
    // narrower type.
    target.view = view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detial_sub_list + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity later sets this list's adapter and item click listener in onLoadFinish.
    target.listView = (LinearListView) view;
  }
  /**
   * Nulls the same seven fields that inject assigns.
   */
  public static void reset(WeekArticleDetailActivity target) {
    target.from = null;
    target.date = null;
    target.body = null;
    target.phone = null;
    target.title = null;
    target.view = null;
    target.listView = null;
  }
}
