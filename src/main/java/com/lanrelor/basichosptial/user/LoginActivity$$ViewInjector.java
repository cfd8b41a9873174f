/*
 * Binds the login layout's views to LoginActivity's fields and wires click listeners to its
 * handler methods. inject looks up each view by id in source through the finder. If a required
 * view is missing it throws IllegalStateException at once. Otherwise it casts the view to the
 * field type and attaches a listener that calls the matching target method. reset nulls the fields
 * again, so the activity holds no view references after unbinding. The two edit fields get no
 * listener, and the password-find view gets only a click handler, with no field.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class LoginActivity$$ViewInjector {

	/**
	 * Each listener captures target, so clicks run the handlers of the activity passed here. A
	 * view of the wrong type fails with ClassCastException at its cast.
	 */
	public static void inject(final ButterKnife.Finder finder,
			final LoginActivity target, Object source) {
		// view is reused for every lookup, and each new value is null-checked before the cast that
		// follows it.
		View view;
		view = finder.findById(source, R.id.header_right_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296270' for field 'header_right_small' and method 'register' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.header_right_small = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.register();
			}
		});
		view = finder.findById(source, R.id.header_left_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296267' for field 'header_left_small' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.header_left_small = (ImageButton) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.back();
			}
		});
		view = finder.findById(source, R.id.submit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.submit();
			}
		});
		view = finder.findById(source, R.id.user_rember_psw);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296479' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.rember = (CheckBox) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.rember();
			}
		});
		view = finder.findById(source, R.id.user_name);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296477' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (EditText) view;
		view = finder.findById(source, R.id.user_auto_login);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296480' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.auto = (CheckBox) view;
		// The auto handler receives the clicked view cast to CheckBox, which is the same view
		// stored in target.auto.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.auto((CheckBox) view);
			}
		});
		view = finder.findById(source, R.id.user_pass);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296478' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.pass = (EditText) view;
		view = finder.findById(source, R.id.header_title);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296269' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.header_title = (TextView) view;
		// Only a click handler is attached here; the activity keeps no field for this view, so
		// reset has nothing to clear for it.
		view = finder.findById(source, R.id.user_password_find);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296481' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				target.pass();
			}
		});
	}

	/**
	 * Clears exactly the eight fields that inject assigned; listeners already set on the views are
	 * not touched.
	 */
	public static void reset(LoginActivity target) {
		target.header_right_small = null;
		target.header_left_small = null;
		target.submit = null;
		target.rember = null;
		target.name = null;
		target.auto = null;
		target.pass = null;
		target.header_title = null;
	}
}
