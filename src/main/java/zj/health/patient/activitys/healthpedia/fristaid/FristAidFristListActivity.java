/*
 * Hosts the first-aid category list. onCreate sets the title and places a type-1 FristAidFragment
 * in list_container without a back-stack entry. The activity is registered on the bus only between
 * onResume and onPause. While it is in front, a FristAidEvent posted by the list opens
 * FristAidSecondListActivity with the tapped category's id and name.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

/**
 * 类功能说明： 病急寻医 急救百科紧急救护
 */
public class FristAidFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    /**
     * Swaps out whatever fragment is in list_container; with backStack true, Back brings the
     * previous fragment back.
     */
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

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_frist_aid_title);

        replace(FristAidFragment.newInstance(1, 0), false);
    }

    @Subscribe
    public void onItemOnClick(final FristAidEvent event) {
        Intent intent = new Intent(this, FristAidSecondListActivity.class);
        // These extra keys must match the ones FristAidSecondListActivity.init reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so only the activity in front handles
        // FristAidEvent.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }
}
