/*
 * Binds FeedBackActivity's two EditText fields and its submit Button to views found by id in
 * source, and wires the button's click to the activity's feedback method. A lookup that returns
 * null throws IllegalStateException naming the field, so inject stops at the first missing view.
 * reset sets all three field references back to null.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296329' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_userinfo = (EditText) view;
    view = finder.findById(source, 2131296330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296330' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_submit = (Button) view;
    // The listener calls feedback on the activity passed to inject, so each click runs that same
    // activity's feedback.
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p1) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296328);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296328' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_content = (EditText) view;
  }

  public static void reset(FeedBackActivity target) {
    target.feedback_userinfo = null;
    target.feedback_submit = null;
    target.feedback_content = null;
  }
}
