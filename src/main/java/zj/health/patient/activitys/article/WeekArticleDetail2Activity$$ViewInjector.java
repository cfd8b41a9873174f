/*
 * Binds five views of the WeekArticleDetail2Activity layout into its fields and makes a tap on the
 * source text view call downLoad; reset nulls those five fields again. Lookups run in a fixed
 * order, and the first missing id throws IllegalStateException naming that id and field, leaving
 * earlier fields already set. Unlike the injectors for the other two activities, this one requires
 * no sub-article view or list.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetail2Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_from + "' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // The final target lets the anonymous listener reach the activity. The listener is attached to
    // the view, not stored in a field, so clearing from in reset does not detach it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_photo + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_body + "' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }
  /**
   * Clears exactly the five fields that inject sets.
   */
  public static void reset(WeekArticleDetail2Activity target) {
    target.date = null;
    target.from = null;
    target.phone = null;
    target.body = null;
    target.title = null;
  }
}
