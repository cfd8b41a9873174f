/*
 * Binds a PossibleListAcvity's views to its fields and click handlers. inject looks up each view
 * by id through the finder, casts it, stores it on the target and attaches any listener that calls
 * back into the activity; reset clears the stored references. Every lookup that finds nothing
 * throws IllegalStateException instead of leaving a field null, so inject only works once the
 * activity's layout holds all four ids.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class PossibleListAcvity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PossibleListAcvity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view != null) {
            target.listview = (ListView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.emptyview);
        if (view != null) {
            target.empty = (TextView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.submit);
        if (view != null) {
            target.submit = (Button) view;
            // The listener keeps the final target, so each click on the button runs the activity's
            // submit method. The field is assigned first, so target.submit already exists when a
            // click arrives.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.submit();
                }
            });
        } else {
            throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // This header button is wired only to add and is not stored in a field, which is why reset
        // has no reference to clear for it.
        view = finder.findById(source, R.id.header_right_small);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.add();
                }
            });
        } else {
            throw new IllegalStateException("Required view with id '2131296270' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    public static void reset(PossibleListAcvity target) {
        target.listview = null;
        target.empty = null;
        target.submit = null;
    }
}
