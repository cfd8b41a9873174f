/*
 * Hosts the paged doctor list for one department. onCreate takes dept_id and dept_name from saved
 * state when the activity is recreated, or from the launching intent otherwise. It titles the
 * header with the name and places a list fragment built for the id into R.id.list_container.
 * onSaveInstanceState writes both fields back, so a recreated activity shows the same department.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartDoctorListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private RegisterDepartDoctorListFragment listFragment;

    String dept_id;
    String dept_name;

    private void init(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, and the intent extras are not read at all
        // on recreation.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent intent = getIntent();
            dept_id = intent.getStringExtra("dept_id");
            dept_name = intent.getStringExtra("dept_name");
        }
    }

    /**
     * With allowBack true the swap is added to the back stack with no name. onCreate passes false,
     * so Back leaves the activity instead of popping the fragment.
     */
    private void replace(RegisterDepartDoctorListFragment fragment,
                         boolean allowBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if (allowBack)
            ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run before the header and the fragment are built, because both read the fields
        // it fills.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(dept_name);
        listFragment = RegisterDepartDoctorListFragment.newInstance(dept_id);
        replace(listFragment, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
