/*
 * Binds ToolChildbrithActivity to its layout: it finds the WheelDatePicker in source, stores it in
 * datePicker, and makes clicks on the submit view call submit; reset sets datePicker back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolChildbrithActivity target, Object source) {
    View view;
    // A missing picker or submit view throws IllegalStateException during inject, before any click
    // can happen.
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  public static void reset(ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
