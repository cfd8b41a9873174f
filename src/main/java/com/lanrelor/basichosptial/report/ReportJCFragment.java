/*
 * Shows a paged list of JC reports and opens one on tap. newInstance packs the name and card into
 * arguments. onCreate copies them into fields, or restores them from saved state on recreation.
 * createLoader hands the fields to ListReportJCTask, and a row click starts ReportJCDetailActivity
 * with that row's id.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Both fields stay null if neither saved state nor arguments carry them, and are then passed
     * to the loader as null.
     */
    String treate_card;
    String patient_name;

    /**
     * Argument order is name then card; name is stored under the key patient_name.
     */
    public static ReportJCFragment newInstance(
            String name,
            String treate_card) {
        ReportJCFragment fragment = new ReportJCFragment();
        Bundle args = new Bundle();
        args.putString("treate_card", treate_card);
        args.putString("patient_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                treate_card = bundle.getString("treate_card");
                patient_name = bundle.getString("patient_name");
            }
        }
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The tapped row is read back from the ListView, and its id goes out as the "id" extra
            // that ReportJCDetailActivity reads in init.
            ListItemJCModel item = (ListItemJCModel) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), ReportJCDetailActivity.class);
            i.putExtra("id", item.id);
            startActivity(i);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> data) {
        return new ListItemReportJCAdapter(getActivity(), data);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads the fields set in onCreate; if called before that, it would pass nulls.
        return new ListReportJCTask(getActivity(), this).setClass(patient_name, treate_card);
    }

}
