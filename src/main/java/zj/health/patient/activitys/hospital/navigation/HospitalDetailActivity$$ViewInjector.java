/*
 * Binds a HospitalDetailActivity to its layout the ButterKnife way. inject looks up seven text
 * views by resource id and stores them in the activity's fields, then attaches click listeners
 * that call navigation and perhery. reset clears the seven view fields so the activity no longer
 * refers to those views.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.view.View.OnClickListener;

import butterknife.ButterKnife;

public class HospitalDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, Object source) {
    // One variable is reused for every lookup, and only the view being checked at the moment
    // matters.
    View view;
    // Every lookup is required. A missing view throws IllegalStateException naming the field;
    // fields assigned before it stay set and later ones stay untouched. The cast that follows
    // throws ClassCastException if the view is not a TextView.
    view = finder.findById(source, 2131296386);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296386' for field 'web' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.web = (android.widget.TextView) view;
    view = finder.findById(source, 2131296384);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296384' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (android.widget.TextView) view;
    view = finder.findById(source, 2131296389);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296389' for field 'descrip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descrip = (android.widget.TextView) view;
    view = finder.findById(source, 2131296383);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296383' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, 2131296387);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296387' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.TextView) view;
    view = finder.findById(source, 2131296388);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296388' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (android.widget.TextView) view;
    view = finder.findById(source, 2131296385);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296385' for field 'traffic' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.traffic = (android.widget.TextView) view;
    // These last two views are not kept in fields; they only receive click listeners.
    view = finder.findById(source, 2131296391);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OnClickListener() {
        // The call goes through target when the view is clicked, so the activity decides at that
        // moment whether to act.
        @Override public void onClick(android.view.View clicked) {
          target.navigation();
        }
      });
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OnClickListener() {
        @Override public void onClick(android.view.View clicked) {
          target.perhery();
        }
      });
  }

  /**
   * Nulls only the seven fields. The listeners set in inject stay on their views and still point
   * at target.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target) {
    target.web = null;
    target.place = null;
    target.descrip = null;
    target.name = null;
    target.phone = null;
    target.depart = null;
    target.traffic = null;
  }
}
