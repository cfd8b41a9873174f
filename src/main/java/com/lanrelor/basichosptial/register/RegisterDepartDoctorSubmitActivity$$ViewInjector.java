/*
 * Binds the registration form activity's views and click handlers through a ButterKnife.Finder and
 * a source, and clears those view references again. inject looks up each required id in turn and
 * throws IllegalStateException as soon as one is missing. Each found view is cast to its field's
 * type, and three click listeners are wired to the activity's valid, submit and back methods.
 * reset nulls the eleven view fields and does not touch the listeners.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class RegisterDepartDoctorSubmitActivity$$ViewInjector {
    /**
     * Fields on target are written in the order shown. If a lookup fails part-way, the earlier
     * fields stay set and the later ones are left untouched.
     */
    public static void inject(final ButterKnife.Finder finder, final RegisterDepartDoctorSubmitActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.register_submit_treat_card);
        // Every lookup is mandatory: a null result throws instead of leaving the field null, so
        // the layout must contain all twelve ids.
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296423' for field 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Each cast throws ClassCastException if the layout uses a different widget type for that
        // id, for example a plain TextView where an EditText is expected.
        target.treateCard = (EditText) view;
        view = finder.findById(source, R.id.register_submit_v);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296292' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The code-request button is stored as a field and also gets a listener. The activity's
        // TimeCount enables, disables and relabels it through this field.
        target.vfButton = (Button) view;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(
                    View view
            ) {
                // target is final so that the anonymous listener can capture it. Each click calls
                // valid on the instance that was passed to inject.
                target.valid();
            }
        });
        view = finder.findById(source, R.id.register_submit_valid);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296293' for field 'valid' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.valid = (EditText) view;
        view = finder.findById(source, R.id.register_submit_doctor_name);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296419' for field 'registerDoctorName' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.registerDoctorName = (TextView) view;
        view = finder.findById(source, R.id.register_submit_idcard);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296289' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.idCard = (EditText) view;
        view = finder.findById(source, R.id.register_submit_name);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296287' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.patientName = (EditText) view;
        view = finder.findById(source, R.id.register_submit_doctor_type);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296420' for field 'registerDoctorType' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.registerDoctorType = (TextView) view;
        view = finder.findById(source, R.id.register_submit_doctor_depart);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296418' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.registerDepart = (TextView) view;
        view = finder.findById(source, R.id.submit);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // submit is both stored and wired, so clicking it calls the activity's submit method.
        target.submit = (Button) view;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(
                    View view
            ) {
                target.submit();
            }
        });
        view = finder.findById(source, R.id.register_submit_phone);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296291' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.patientPhone = (EditText) view;
        view = finder.findById(source, R.id.register_submit_doctor_price);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296421' for field 'registerDoctorFee' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.registerDoctorFee = (TextView) view;
        // header_left_small is looked up only to attach a listener. It is not stored, so reset has
        // nothing to clear for it.
        view = finder.findById(source, R.id.header_left_small);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(
                    View view
            ) {
                // This routes to back, which shows the same exit dialog as the hardware Back key.
                target.back();
            }
        });
    }

    /**
     * Drops the eleven stored view references. Any use of those fields after this throws
     * NullPointerException.
     */
    public static void reset(RegisterDepartDoctorSubmitActivity target) {
        target.treateCard = null;
        target.vfButton = null;
        target.valid = null;
        target.registerDoctorName = null;
        target.idCard = null;
        target.patientName = null;
        target.registerDoctorType = null;
        target.registerDepart = null;
        target.submit = null;
        target.patientPhone = null;
        target.registerDoctorFee = null;
    }
}
