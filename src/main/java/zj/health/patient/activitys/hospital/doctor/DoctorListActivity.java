/*
 * Lists the doctors of one department. The department id and name come from the intent or from
 * saved state, the name becomes the header title, and a DoctorListFragment of type 1 for that id
 * fills list_container. Row taps in the fragment arrive as DoctorEvent on the shared bus; this
 * activity receives them only while resumed and turns each into a launch of DoctorDetailActivity.
 */
package zj.health.patient.activitys.hospital.doctor;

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
import zj.health.patient.event.DoctorEvent;

/**
 * 医生列表
 */
public class DoctorListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    /**
     * Department id read from "class_id", which DepartmentListActivity fills from DepartEvent.id;
     * it is 0 if the extra is missing.
     */
    long class_id;

    String class_name;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    /**
     * With back set to true, the transaction is also recorded on the back stack, so Back returns
     * to the previous fragment instead of leaving the activity; onCreate passes false.
     */
    private void replace(Fragment fragment, boolean back) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);

        if (back) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // Type 1 is the only type for which DoctorListFragment.createLoader builds a task.
        replace(DoctorListFragment.newInstance(1, class_id), false);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent i = new Intent(this, DoctorDetailActivity.class);
        // Same keys DoctorDetailActivity.init reads, here carrying the doctor's id and name.
        i.putExtra("class_id", event.id);
        i.putExtra("class_name", event.name);
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so a DoctorEvent posted while paused is not
        // delivered here.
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
