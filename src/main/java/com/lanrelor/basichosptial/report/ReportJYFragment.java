/*
 * Lists JY reports page by page and opens a detail screen on tap. newInstance stores the id as an
 * argument, and onCreate copies it into patientId or restores it from saved state. createLoader
 * passes patientId to ListReportJYTask. A row click launches ReportJYDetailActivity with that
 * row's fields.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    /**
     * Stays null when neither saved state nor arguments hold it.
     */
    String patientId;

    public static ReportJYFragment newInstance(
            String id) {
        ReportJYFragment fragment = new ReportJYFragment();
        Bundle args = new Bundle();
        args.putString("patientId", id);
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
                patientId = bundle.getString("patientId");
            }
        }
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemJYModel item = (ListItemJYModel) l.getItemAtPosition(position);
            // The intent carries test_no, specimen, notes_for_spcm and requested_date_time from
            // the tapped row, plus the fragment's patientId under the key lab_no.
            Intent i = new Intent(getActivity(), ReportJYDetailActivity.class);
            i.putExtra("test_no", item.test_no);
            i.putExtra("specimen", item.specimen);
            i.putExtra("notes_for_spcm", item.notes_for_spcm);
            i.putExtra("requested_date_time", item.requested_date_time);
            i.putExtra("lab_no", patientId);
            startActivity(i);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> data) {
        return new ListItemReportJYAdapter(getActivity(), data);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads the patientId set in onCreate; a null id is passed on unchanged.
        return new ListReportJYTask(getActivity(), this).setClass(patientId);
    }

}
