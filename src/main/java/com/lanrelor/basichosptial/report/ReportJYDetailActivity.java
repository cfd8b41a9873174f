/*
 * Shows one JY report: three summary rows in infoItem and the result items in listItem. onCreate
 * reads barcode and name from saved state or the intent and binds the views. It then starts a
 * JYDetailTask with those two values. onLoadFinish receives the JYDetailModel, builds the summary
 * with initinfo and feeds data.list to a ListJYItemAdapter.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYDetailModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 报告检验详情
 */
public class ReportJYDetailActivity extends BaseLoadViewActivity<JYDetailModel> {

    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;

    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;

    /**
     * Both strings come from the "barcode" and "name" intent extras on first start, and stay null
     * if those extras are absent.
     */
    String barcode;

    String name;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent i = getIntent();
            barcode = i.getStringExtra("barcode");
            name = i.getStringExtra("name");
        }
    }

    /**
     * Builds the rows in a fixed order: sample name, assay name, entry date. Each row is labelled
     * by a string resource and valued from the model, so the info list always has exactly three
     * rows.
     */
    private void initinfo(JYDetailModel data) {
        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();
        KeyValueModel kvm1 = new KeyValueModel();
        kvm1.key(R.string.report_jy_samplename);
        kvm1.value = data.sample_name;
        list.add(kvm1);

        KeyValueModel kvm2 = new KeyValueModel();
        kvm2.key(R.string.report_jy_sampleitem);
        kvm2.value = data.assay_name;
        list.add(kvm2);

        KeyValueModel kvm3 = new KeyValueModel();
        kvm3.key(R.string.report_jy_time);
        kvm3.value = data.entry_date;
        list.add(kvm3);

        infoItem.setAdapter(new DetailKeyValueAdapter(this, list));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // init runs before the task is created because setClass takes barcode and name; injection
        // comes after setContentView so it can find the two list views.
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        new JYDetailTask(this, this).setClass(barcode, name).requestIndex();
    }

    @Override
    public void onLoadFinish(JYDetailModel data) {
        // Summary rows are set first, then the item list; each call installs new adapters on both
        // views.
        initinfo(data);
        ListJYItemAdapter adapter = new ListJYItemAdapter(this, data.list);
        listItem.setAdapter(adapter);
    }
}
