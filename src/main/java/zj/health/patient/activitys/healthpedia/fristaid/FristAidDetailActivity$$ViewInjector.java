/*
 * Binds the detail activity's body field to the WebView with id frist_aid_detail_body, and reset
 * sets it back to null. inject throws IllegalStateException when that view is not in the given
 * source, so the layout must already be set before injection runs.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class FristAidDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.frist_aid_detail_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296339' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.body = (WebView) view;
    }

    public static void reset(zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity target) {
        target.body = null;
    }
}
