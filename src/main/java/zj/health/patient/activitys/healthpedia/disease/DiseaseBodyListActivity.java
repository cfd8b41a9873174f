/*
 * Shows BodyFragment in the list container and opens DiseaseByBodyActivity for each BodyEvent
 * posted on the shared bus, passing the event's id and name as class_id and class_name. The
 * Activity is registered on the bus only between onResume and onPause, so events posted while it
 * is in the background are not delivered to it.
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
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

/**
 * 按部位查找疾病：身体部位列表，选中的部位经总线传来后打开该部位的疾病列表。
 */
public class DiseaseBodyListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    private void replace(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (backStack) {
            // A back-stack entry lets the back key return to the previous fragment. The first
            // fragment is added without one, so back from it leaves the Activity.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_body_title);
        // 类型 2：按部位查找疾病
        replace(BodyFragment.newInstance(2), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the pair stays balanced across each
        // pause and resume.
        BusProvider.getInstance().register(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        Intent intent = new Intent(this, DiseaseByBodyActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
