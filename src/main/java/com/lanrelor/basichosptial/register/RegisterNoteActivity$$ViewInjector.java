/*
 * Binds the views of a RegisterNoteActivity by id. The open image and the more view are stored in
 * fields, while four submit views are only looked up so click listeners can be attached that call
 * register, book, call and number. Each lookup throws IllegalStateException when its view is
 * missing, so the layout must contain all six ids. One local view variable is reused, so each
 * setOnClickListener applies to the view found just before it. reset clears only the two stored
 * fields, because the four buttons are never kept.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class RegisterNoteActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final RegisterNoteActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.register_note_open);
        if (view != null) {
            target.open = (android.widget.ImageView) view;
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296424' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A click on the open image calls target.open(), which expands or collapses the more view.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.open();
                    }

                });
        view = finder.findById(source, R.id.register_note_more);
        if (view != null) {
            target.more = view;
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296425' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
        }
        // This button is only checked for presence and given a listener; no field keeps it.
        view = finder.findById(source, R.id.register_note_submit_2);
        if (view != null) {
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296427' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.register();
                    }

                });
        // The pairing is by id, not by order: submit_2 above goes to register() and submit_1 here
        // goes to book(). In the activity, book passes type 0 and register passes type 1.
        view = finder.findById(source, R.id.register_note_submit_1);
        if (view != null) {
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296426' for method 'book' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.book();
                    }

                });
        // call() opens its screen directly, while the other three handlers first pass the
        // isLogin() check.
        view = finder.findById(source, R.id.register_note_submit_3);
        if (view != null) {
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296428' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.call();
                    }

                });
        // number() opens the patient number list, but only when isLogin() returns true.
        view = finder.findById(source, R.id.register_note_submit_4);
        if (view != null) {
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296429' for method 'number' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.number();
                    }

                });
    }

    public static void reset(RegisterNoteActivity target) {
        target.open = null;
        target.more = null;
    }

}
