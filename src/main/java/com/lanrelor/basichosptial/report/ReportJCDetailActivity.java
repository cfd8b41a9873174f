/*
 * Shows one JC report as a list of key/value rows. onCreate inflates the layout, binds the list,
 * and reads the report id from saved state or the launching intent. It then starts a JCDetailTask
 * with that id. The loaded ArrayList arrives in onLoadFinish, which wraps it in a
 * DetailKeyValueAdapter on the same list view.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 报告检查详情
 */
public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {
    @InjectView(R.id.list_view)
    ListView listview;

    /**
     * Report id handed to JCDetailTask; ReportJCFragment sends it as the "id" extra.
     */
    String id;

    private void init(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated activity keeps the id it had; a missing
        // extra leaves id null.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent i = getIntent();
            id = i.getStringExtra("id");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Must follow setContentView, since injection looks up list_view in the inflated layout
        // and throws if it is absent.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        // Runs before the task is built because setClass reads id.
        init(savedInstanceState);
        new JCDetailTask(this, this).setClass(id).requestIndex();
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> data) {
        DetailKeyValueAdapter adapter = new DetailKeyValueAdapter(this, data);
        listview.setAdapter(adapter);
    }
}
