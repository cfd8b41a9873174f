/*
 * Binds five views of a BodyPhotoFragment by resource id: the front and rear images and the sex,
 * flip and age controls. The sex, flip and age views also get click listeners that call the
 * fragment's changeSex, flip and changeAge. Every lookup is required, and a missing view throws
 * IllegalStateException naming the field. reset clears the five fields when the fragment's view
 * goes away.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * Lookups run in order, and each field is set only after its null check. If a later view is
   * missing, the fields bound before it stay set when the exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131296444);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.RadioButton) view;
    // The listener holds the final target, so clicks go to the fragment instance that was passed
    // in.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.changeSex();
        }
      });
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flip = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.flip();
        }
      });
    view = finder.findById(source, 2131296443);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rear = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296446);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          // The clicked view is passed on because changeAge uses it as the anchor for the age
          // popup.
          target.changeAge(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    target.front = null;
    target.sex = null;
    target.flip = null;
    target.rear = null;
    target.age = null;
  }
}
