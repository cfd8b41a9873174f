/*
 * Binds MoreMainActivity's version TextView and sets click listeners on three further views that
 * call feedback, update and service on the activity. Every lookup is required: a null result
 * throws IllegalStateException naming the field or method, so inject stops at the first missing
 * view and the views after it stay unbound. Only version is kept as a field, so reset clears just
 * that reference, and the three listeners stay on their views.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.version = (TextView) view;
    view = finder.findById(source, 2131296344);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296344' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view is used only to set its listener and is never stored, so reset has nothing to
    // clear for it.
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p1) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296343);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296343' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p1) {
          target.update();
        }
      });
    view = finder.findById(source, 2131296406);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p1) {
          target.service();
        }
      });
  }

  public static void reset(MoreMainActivity target) {
    target.version = null;
  }
}
