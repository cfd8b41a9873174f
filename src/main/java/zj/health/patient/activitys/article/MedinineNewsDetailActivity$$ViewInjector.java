/*
 * Binds the views of a MedinineNewsDetailActivity layout into its fields and makes a click on the
 * source text view call downLoad; reset clears the same eight fields. inject looks up each id
 * through the Finder in turn and stops at the first missing one with an IllegalStateException
 * naming that id and field, so fields bound before the failure stay set. Each view it finds is
 * cast to the field's declared type, so a layout that holds a different widget class at an id
 * fails with ClassCastException.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it; source is the object
   * handed to every findById lookup.
   */
  public static void inject(ButterKnife.Finder finder, final MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detial_sub_article + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // No cast here: the field is a plain View, so any widget type at this id is accepted.
    target.view = view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_photo_layout);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_photo_layout + "' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (FrameLayout) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_photo + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detial_sub_list + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_detail_from + "' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // The listener captures target, so a tap calls downLoad on the activity that was injected.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" +
            R.id.article_body + "' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
  }
  /**
   * Sets each field that inject assigns back to null, but leaves the click listener on the view
   * itself.
   */
  public static void reset(MedinineNewsDetailActivity target) {
    target.view = null;
    target.date = null;
    target.layout = null;
    target.phone = null;
    target.listView = null;
    target.title = null;
    target.from = null;
    target.body = null;
  }
}
