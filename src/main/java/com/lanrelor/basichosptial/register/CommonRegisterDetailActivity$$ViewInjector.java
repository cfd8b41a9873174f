/*
 * Binds CommonRegisterDetailActivity's list, submit and tag fields to views found by id in source,
 * and makes a click on submit call home(); reset() nulls the same three fields. Views are looked
 * up in the order list, submit, tag, and each one is required, so the first missing view throws
 * IllegalStateException and later fields stay unbound.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class CommonRegisterDetailActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.CommonRegisterDetailActivity target, Object source) {
		View view;
		view = finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.list = (com.pelvofen.widget.LinearListView) view;

		view = finder.findById(source, R.id.submit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (android.widget.Button) view;
		// target is final so the anonymous listener can call home() on it; each click on submit
		// opens the home screen.
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.home();
				}
			});

		view = finder.findById(source, R.id.register_tip);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296415' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.tag = (android.widget.TextView) view;

	}

	public static void reset(com.lanrelor.basichosptial.register.CommonRegisterDetailActivity target) {
		// Only the view references are dropped; the click listener stays attached to the submit
		// view.
		target.list = null;
		target.submit = null;
		target.tag = null;

	}
}
