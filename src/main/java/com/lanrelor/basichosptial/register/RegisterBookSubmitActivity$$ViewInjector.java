/*
 * Binds the submit screen's views to fields of RegisterBookSubmitActivity and connects click
 * handlers to its methods. inject looks up each required id through the finder in `source`, casts
 * the view to the field's type, assigns it, and adds a listener where a handler is needed. The
 * first id that cannot be found throws IllegalStateException, so views bound before it stay
 * assigned and the rest stay unset. reset clears the same fields afterwards. It leaves the click
 * listeners on the views, and those listeners still hold `target`.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class RegisterBookSubmitActivity$$ViewInjector {
  /**
   * `target` is final because the anonymous listeners capture it and call back into the activity
   * on each click.
   */
  public static void inject(final ButterKnife.Finder finder, final RegisterBookSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_submit_doctor_admit_date);
    // The exception message names every field and method tied to the missing id, so one lookup
    // failure covers all of them.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296431' for field 'times', field 'registerAdmit', and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same view is assigned to two fields. The Button cast succeeds only if the layout really
    // uses a Button here; because Button extends TextView, the second cast then also holds.
    target.times = (Button) view;
    target.registerAdmit = (TextView) view;
    // The clicked view is passed on to time(view), which uses it as the popup's anchor, so the
    // slot list opens next to this button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.time(view);
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296420' for field 'registerType' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Fields that have no handler only get the lookup and the cast.
    target.registerType = (TextView) view;
    view = finder.findById(source, R.id.register_submit_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296293' for field 'patientVf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientVf = (EditText) view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296291' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (EditText) view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296430' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296419' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;
    view = finder.findById(source, R.id.with_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296432' for field 'with_card' and method 'with_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    // with_card() takes no arguments, so the listener drops the clicked view.
    target.with_card = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // Switches the form to card mode and recomputes whether submit is enabled.
          target.with_card();
        }
      });
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296287' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A tap forwards to submit(), which validates the input before starting the booking request.
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // The activity decides whether the tap does anything; this listener fires on every click
          // of the view.
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296418' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296421' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPrice = (TextView) view;
    view = finder.findById(source, R.id.register_submit_v);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296292' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The verification-code button forwards to valid(). The countdown in the activity disables
    // this same view while it runs.
    target.vfButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // valid() checks the phone number itself, so a tap here can still end in a toast instead
          // of a request.
          target.valid();
        }
      });
    view = finder.findById(source, R.id.register_submit_patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296288' for field 'patientId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientId = (EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296289' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, R.id.register_submit_treat_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'patientTreat_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientTreat_card = (EditText) view;
    view = finder.findById(source, R.id.register_submit_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'patientAddress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientAddress = (EditText) view;
    // The two layout rows are bound so the card and no-card handlers can hide one and show the
    // other.
    view = finder.findById(source, R.id.layout_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'layout_treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_treate_card = (LinearLayout) view;
    view = finder.findById(source, R.id.layout_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296434' for field 'layout_address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_address = (LinearLayout) view;
    view = finder.findById(source, R.id.without_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'without_card' and method 'without_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Forwards to without_card(), which switches the form to address mode.
    target.without_card = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.without_card();
        }
      });
    // This view is looked up only to attach the back handler. It is never stored in a field, so
    // reset has nothing to clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // back() opens the exit confirmation; it does not finish the activity directly.
          target.back();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops referencing those views. The
   * listeners are not removed, and they keep a reference to target.
   */
  public static void reset(RegisterBookSubmitActivity target) {
    target.times = null;
    target.registerAdmit = null;
    target.registerType = null;
    target.patientVf = null;
    target.patientPhone = null;
    target.registerTime = null;
    target.registerName = null;
    target.with_card = null;
    target.patientName = null;
    target.submit = null;
    target.registerDepart = null;
    target.registerPrice = null;
    target.vfButton = null;
    target.patientId = null;
    target.idCard = null;
    target.patientTreat_card = null;
    target.patientAddress = null;
    target.layout_treate_card = null;
    target.layout_address = null;
    target.without_card = null;
  }
}
