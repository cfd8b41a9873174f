/*
 * Switches the list_container between a BodyFragment and a BodyPhotoFragment, one at a time. Each
 * tap on the header's right button triggers a switch. type records which page is shown and
 * survives recreation through the saved state. While the activity is resumed, a BodyEvent from the
 * bus opens PossibleSymptomListActivity with the event's id and name as the class.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class SymptomCheckActivity extends BaseFragmentActivity {

    /**
     * Must be set before change runs, because change sets its right icon.
     */
    private HeaderView headerView;

    /**
     * Both fragments are created on first use and reused on later toggles within the same activity
     * instance.
     */
    private BodyFragment bodyFragment;

    private BodyPhotoFragment bodyPhotoFragment;

    /**
     * After change, 0 means the body fragment is shown and 1 means the photo fragment is shown.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // BK.inject wires the header button's click handler, so it runs before any toggle can
        // happen.
        BK.inject(this);
        // The restored type names the page shown, and change() flips whatever type holds, so it is
        // flipped back first to keep the same page across recreation.
        Bundles.restoreInstanceState(this, savedInstanceState);
        if (savedInstanceState != null) type = 1 - type;
        headerView = new HeaderView(this).setTitle(R.string.symptom_title).setHome();
        change();
    }

    /**
     * On a fresh start type is 0, so the photo page is shown and type becomes 1. A tap then shows
     * the body page and sets type to 0, and the next tap flips it back.
     */
    private void change() {
        if (type != 0) {
            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance(1);
            }
            // backAdd is false, so toggles are not put on the back stack.
            replace(bodyFragment, false);
            type = 0;
            headerView.setRightBackgroud(R.drawable.ico_symptom_photo);
        } else {
            if (bodyPhotoFragment == null) {
                bodyPhotoFragment = BodyPhotoFragment.newIntance();
            }
            replace(bodyPhotoFragment, false);
            type = 1;
            headerView.setRightBackgroud(R.drawable.ico_right_more);
        }
    }

    /**
     * Both callers pass false for backAdd.
     */
    private void replace(Fragment fragment, boolean backAdd) {
        FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
        transcation.replace(R.id.list_container, fragment);
        if (backAdd) {
            transcation.addToBackStack(null);
        }
        transcation.commit();
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        // Uses the same "class_id" and "class_name" keys that QuestionListActivity reads from its
        // intent.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @OnClick(R.id.header_right_small)
    public void right(ImageButton button) {
        change();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only while resumed, matching the unregister in onPause.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves type after super so it goes into the same outState.
        Bundles.saveInstanceState(this, outState);
    }
}
