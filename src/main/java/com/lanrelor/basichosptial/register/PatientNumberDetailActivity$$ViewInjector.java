/*
 * Binds PatientNumberDetailActivity's list, submit and tag fields to views looked up by id in
 * source, and makes a click on submit call submit(); reset() nulls the same three fields. Lookups
 * run in the order list, submit, tag, and the first missing view throws IllegalStateException,
 * leaving the later fields unset.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class PatientNumberDetailActivity$$ViewInjector {

	/**
	 * Same binding as the other view injector: all three views are required, and submit's click
	 * calls submit().
	 */
	public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.PatientNumberDetailActivity target, Object source) {
		View view;
		view = finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
		}
		// The cast assumes the list_view view is a LinearListView; any other type throws
		// ClassCastException.
		target.list = (com.pelvofen.widget.LinearListView) view;

		view = finder.findById(source, R.id.submit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (android.widget.Button) view;
		// target is final, so the anonymous listener can call submit() on it.
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.submit();
				}
			});

		view = finder.findById(source, R.id.register_tip);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296415' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.tag = (android.widget.TextView) view;

	}

	public static void reset(com.lanrelor.basichosptial.register.PatientNumberDetailActivity target) {
		// Only the view fields are cleared; the click listener set on submit stays on that view.
		target.list = null;
		target.submit = null;
		target.tag = null;

	}
}
