/*
 * Shows a titled header and places a PatientNumberListFragment in list_container.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PatientNumberListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    private void replace(PatientNumberListFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.register_note_submit_4);
        // On recreation the fragment manager restores the earlier fragment, so a new one is placed
        // only on first creation and the restored list keeps its state.
        if (savedInstanceState == null) {
            replace(PatientNumberListFragment.newInstance());
        }
    }

}
