/*
 * Hosts one report list fragment chosen by an int type. onCreate inflates a layout containing
 * list_container. It restores type, name and card from saved state or the intent. init() then sets
 * the header title and commits the matching fragment.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 报告列表
 */
public class ReportListActivity extends BaseFragmentActivity {

    int type;
    String treate_card;
    String patient_name;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent i = getIntent();
            // The field's own value, 0 on first start, is the default, so a missing extra leaves
            // type at 0.
            type = i.getIntExtra("type", type);
            patient_name = i.getStringExtra("patient_name");
            treate_card = i.getStringExtra("treate_card");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        init();
    }

    private void init() {
        // Only type 1 is handled: it titles the header and shows a ReportJCFragment. Any other
        // type, 0 included, leaves the container empty and the title unset.
        switch (type) {
            case 1:
                HeaderView hv = new HeaderView(this);
                hv.setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patient_name, treate_card));
                break;
        }
    }

    private void replace(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f).commit();
    }

}
