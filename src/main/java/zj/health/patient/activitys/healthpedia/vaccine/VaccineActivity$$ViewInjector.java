/*
 * Connects the vaccine home screen to its views: the date picker is stored in the activity's
 * datePicker field, and three clickable views get listeners that call the activity's all, note and
 * now methods. Any missing id throws IllegalStateException at the first failing lookup, before
 * later views are bound.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class VaccineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_wheel_date_picker + "' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_all + "' for method 'all' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener holds the final target reference, so clicks always go to the activity passed
    // into this inject call.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.all();
        }
      }
    );
    // header_right_small is looked up in the same source as the content views, so it must be
    // present in the hierarchy the finder searches.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for method 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.note();
        }
      }
    );
    view = finder.findById(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.vaccine_now + "' for method 'now' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.now();
        }
      }
    );
  }

  /**
   * Only datePicker is cleared; the three clickable views have no field, just click listeners.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
    target.datePicker = null;
  }
}
