/*
 * Shows report lists as tabbed pages. onCreate inflates the tab layout, binds tabs and pager, and
 * sets the header. init then connects a ReportPagerAdapter to the pager and the tab strip.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 报告搜索
 */
public class ReportSearchActivity extends BaseFragmentActivity {

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @InjectView(R.id.pager)
    ViewPager pager;
    private ReportPagerAdapter adapter;

    /**
     * Needs the injected views, so it runs after BK.inject; the adapter goes on the pager before
     * the strip is linked to that pager.
     */
    private void init() {
        adapter = new ReportPagerAdapter(getSupportFragmentManager());
        tabs.setShouldExpand(true);
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        init();
    }
}
