/*
 * Binds three views of UserRegisterDetailActivity: inject looks up submit, register_tip and
 * list_view through the finder in the given source, casts each into its field and wires a submit
 * click to cancle, while reset clears the same three fields. Every view is required, so a missing
 * one stops injection with an IllegalStateException.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    // A null lookup means the layout lacks the id, and the views after it are then left
    // unassigned.
    if (view != null) {
      target.submit = (Button) view;
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.cancle();
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '" +
          "2131296280" + "' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.register_tip);
    if (view != null) {
      target.tag = (TextView) view;
    } else {
      throw new IllegalStateException("Required view with id '" +
          "2131296415" + "' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.list_view);
    if (view != null) {
      target.list = (LinearListView) view;
    } else {
      throw new IllegalStateException("Required view with id '" +
          "2131296273" + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  /**
   * Only drops the references; the click listener set on submit stays on the view.
   */
  public static void reset(UserRegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
