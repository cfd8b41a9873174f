/*
 * Looks up three views of a RegisterDetailActivity by resource id and stores them in its list, tag
 * and submit fields, throwing IllegalStateException as soon as one is missing. It also makes a
 * click on the submit view call target.home(). reset sets the same three fields back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class RegisterDetailActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view != null) {
            target.list = (com.pelvofen.widget.LinearListView) view;
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.register_tip);
        if (view != null) {
            target.tag = (android.widget.TextView) view;
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296415' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.submit);
        if (view != null) {
            target.submit = (android.widget.Button) view;
        } else {
            throw new java.lang.IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
        }
        // view still holds the submit view here, since it was the last one looked up, so the
        // listener goes on that button.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(
                            android.view.View view) {
                        target.home();
                    }

                });
    }

    public static void reset(RegisterDetailActivity target) {
        target.list = null;
        target.tag = null;
        target.submit = null;
    }

}
