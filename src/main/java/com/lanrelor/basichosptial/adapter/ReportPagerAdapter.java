/*
 * Pages exactly two report search screens. Each page is a ReportSearchFragment built for its
 * index. Page 0 is titled with report_jyd and any other index with report_jcd.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.wlyy.R;

import zj.health.patient.AppContext;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager does not already hold a fragment
        // for that position.
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? AppContext.appContext().getString(R.string
                .report_jyd) :
                AppContext.appContext().getString(R.string.report_jcd);
    }
}
