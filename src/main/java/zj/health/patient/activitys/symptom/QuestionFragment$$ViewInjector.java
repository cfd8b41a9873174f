/*
 * Binds the five views of a QuestionFragment's inflated layout to its fields and connects its
 * previous and next buttons to its last and next methods. Every lookup that finds nothing throws
 * IllegalStateException, so the layout passed as source must contain all five ids. reset nulls the
 * same five fields so the fragment drops its view references once its view is destroyed.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class QuestionFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final QuestionFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.next);
        if (view != null) {
            target.next = (Button) view;
            // The listener keeps the final target, so a click runs next on that same fragment
            // instance.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.next();
                }
            });
        } else {
            throw new IllegalStateException("Required view with id '2131296282' for field 'next' and method 'next' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.list_view);
        if (view != null) {
            target.listView = (ListView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131296273' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.symptom_question_current);
        if (view != null) {
            target.current = (TextView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131296337' for field 'current' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.last);
        if (view != null) {
            target.last = (Button) view;
            // Wired the same way as next; on the first page the fragment disables this button, so
            // no click reaches last there.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.last();
                }
            });
        } else {
            throw new IllegalStateException("Required view with id '2131296283' for field 'last' and method 'last' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.symptom_question_title);
        if (view != null) {
            target.title = (TextView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131296336' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    /**
     * Only the fields are cleared; the listeners stay attached to the old views.
     */
    public static void reset(QuestionFragment target) {
        target.next = null;
        target.listView = null;
        target.current = null;
        target.last = null;
        target.title = null;
    }
}
