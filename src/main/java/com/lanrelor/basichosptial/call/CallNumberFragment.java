/*
 * Shows a paged, refreshable list of ListItemCallNumberModel for one card number. newInstance puts
 * the card into the fragment arguments. onCreate takes it from saved state when recreating,
 * otherwise from those arguments. createLoader hands it to CallNumberListTask, and
 * onSaveInstanceState writes it back out.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberListTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallNumberFragment extends
        PagedItemRefreshFragment<ListItemCallNumberModel> {

    public static CallNumberFragment newInstance(String treate_card) {

        CallNumberFragment fragment = new CallNumberFragment();

        Bundle args = new Bundle();

        // The key "treate_card" must match the one read in onCreate.
        args.putString("treate_card", treate_card);

        fragment.setArguments(args);
        return fragment;
    }

    String treate_card;

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> objects) {
        return new ListItemCallNumberAdapter(getActivity(), objects);
    }

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task gets treate_card as it stands when this is called, so that field must already
        // be set by onCreate.
        return new CallNumberListTask(getActivity(), this).setParams(treate_card);
    }

    /**
     * Taps on rows do nothing.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the text shown when the list has no rows.
        setEmptyText(R.string.list_no_data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved value wins over the arguments.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle arguments = getArguments();
            // Without arguments treate_card stays null and the loader is given null.
            if (arguments != null) {
                treate_card = arguments.getString("treate_card");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes treate_card after the base state so onCreate can restore it later.
        Bundles.saveInstanceState(this, outState);
    }
}
