/*
 * Binds the change-password layout's three password fields and submit button to
 * UpdatePassActivity, throwing IllegalStateException when any required view is missing. Only
 * submit gets a click listener, which calls the activity's submit method.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class UpdatePassActivity$$ViewInjector {

	/**
	 * Views are looked up in source through finder and cast to the field types, so a view of
	 * another type fails with ClassCastException.
	 */
	public static void inject(final ButterKnife.Finder finder,
			final UpdatePassActivity target, Object source) {
		View view;
		view = finder.findById(source, R.id.user_old_pass);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296474' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.oldPass = (EditText) view;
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
		view = finder.findById(source, R.id.user_config_pass);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296476' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.configPass = (EditText) view;
		view = finder.findById(source, R.id.user_new_pass);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296475' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.newPass = (EditText) view;
	}

	/**
	 * Clears the four fields that inject set, dropping the activity's references to the views.
	 */
	public static void reset(UpdatePassActivity target) {
		target.oldPass = null;
		target.submit = null;
		target.configPass = null;
		target.newPass = null;
	}
}
