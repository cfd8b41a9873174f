/*
 * Hosts a searchable department list and sends the user to a next screen, chosen by type, when a
 * department is picked. onCreate restores type or reads it from the intent, sets up the header and
 * a search view, and places a DepartListFragment in list_container. The fragment posts a
 * RegisterDepartEvent on the shared bus, and onItemClick receives it. The activity registers in
 * onResume and unregisters in onPause, so events posted while it is paused do not reach it.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DepartListActivity extends BaseFragmentActivity {
    private DepartListFragment departFragment;
    private HeaderView headerView;
    private CustomSearchView searchView;
    /**
     * 0, the default when the intent has no "type" extra, sends picks to
     * RegisterBookScheduleListActivity; any other value sends them to
     * RegisterDepartDoctorListActivity.
     */
    int type;

    private void init(Bundle SavedInstanceState) {
        if (SavedInstanceState != null) {
            Bundles.restoreInstanceState(this, SavedInstanceState);
        } else {
            type = getIntent().getIntExtra("type", 0);
        }
    }

    private void replace(DepartListFragment fragment, boolean bBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        // The transaction goes on the back stack only when asked; onCreate passes false, so Back
        // leaves the activity rather than popping the list.
        if (bBack) ft.addToBackStack(null);
        ft.commit();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        departFragment = DepartListFragment.newInstance();
        // The search view is handed over before the fragment is committed, so createAdapter can
        // attach the adapter's filter to it.
        departFragment.setSearchView(searchView);
        replace(departFragment, false);
    }

    protected void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        Bundles.saveInstanceState(this, b);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        // Both branches pass the event's department code as dept_id and its name as dept_name;
        // they differ only in the target activity.
        if (type != 0) {
            Intent intent = new Intent(DepartListActivity.this, RegisterDepartDoctorListActivity.class);
            intent.putExtra("dept_id", event.dept_code);
            intent.putExtra("dept_name", event.dept_name);
            startActivity(intent);
        } else {
            Intent intent = new Intent(DepartListActivity.this, RegisterBookScheduleListActivity.class);
            intent.putExtra("dept_id", event.dept_code);
            intent.putExtra("dept_name", event.dept_name);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }
}
