/*
 * Stores the card EditText, the scroll view and the submit Button of the activity's layout in its
 * fields. It throws IllegalStateException when any of them is missing. It also makes a click on
 * the submit button call the activity's submit(). reset clears the three fields.
 */
package com.lanrelor.basichosptial.call;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class CallCheckMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CallCheckMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296318' for field 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treate_card = (EditText) view;
    view = finder.findById(source, R.id.login_scrollview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296317' for field 'scrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.scrollView = (ScrollView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener holds the final target, so every click calls target.submit(). reset only nulls
    // fields, so this listener stays on the button afterwards.
    view.setOnClickListener(
      new OnClickListener() {
        @Override public void onClick(View clicked) {
          target.submit();
        }
      });
  }

  public static void reset(CallCheckMainActivity target) {
    target.treate_card = null;
    target.scrollView = null;
    target.submit = null;
  }
}
