/*
 * First level of department browsing: a DepartClassFragment fills the list container, and a
 * DepartEvent posted on the shared bus opens the second-level screen. The activity subscribes to
 * the bus only between onResume and onPause, so events arrive only while it is in the foreground.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DiseaseDepartFristListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    /**
     * Swaps the fragment in list_container; with backStack set, Back restores the previous
     * fragment instead of closing the activity.
     */
    private void replace(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_depart_title);
        // Not placed on the back stack, so Back closes the activity rather than leaving an empty
        // container.
        replace(DepartClassFragment.newInstance(1, 0), false);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here balances the register call in onResume, so a paused or finished
        // activity gets no further events.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // The event's id and name go out as "class_id" and "class_name", the keys
        // DiseaseDepartSecondListActivity reads in init.
        Intent intent = new Intent(this, DiseaseDepartSecondListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
