/*
 * Shows the entries of one first-aid category. It takes class_id and class_name from the intent or
 * saved state, titles the header with the name, and hosts a type-2 FristAidFragment for that id.
 * While resumed it listens on the bus, and a FristAidEvent from the list opens
 * FristAidDetailActivity for the tapped entry. Both fields are saved across recreation.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class FristAidSecondListActivity
        extends BaseFragmentActivity {
    String class_name;

    long class_id;

    private HeaderView headerView;

    /**
     * A non-null bundle means the activity is being recreated, so the saved fields are used;
     * otherwise the intent extras are read, with class_id defaulting to 0.
     */
    private void init(Bundle bundle) {
        if (bundle != null) {// configuration changed
            Bundles.restoreInstanceState(this, bundle);
        } else {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    private void replace(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (backStack) transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        // Runs before the title and the fragment are set up, because both depend on class_name and
        // class_id.
        init(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(class_name);

        replace(FristAidFragment.newInstance(2, class_id), false);
    }


    @Subscribe
    public void onItemOnClick(final FristAidEvent event) {
        Intent intent = new Intent(this, FristAidDetailActivity.class);
        // The detail activity's init reads these same two keys.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the register call in onResume, so events reach this activity only while it is in
        // front.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
