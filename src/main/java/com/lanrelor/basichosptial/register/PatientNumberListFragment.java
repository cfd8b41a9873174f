/*
 * Lists entries loaded by ListPatientNumberTask and, on a tap, opens PatientNumberDetailActivity
 * with the entry's order_id under request code 1000. When that activity returns RESULT_OK, the
 * remembered row is removed from items and the adapter is refreshed, so a submitted entry
 * disappears without a reload.
 */
package com.lanrelor.basichosptial.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemPatientNumberAdapter;
import com.lanrelor.basichosptial.register.model.ListItemPatientNumberModel;
import com.lanrelor.basichosptial.register.task.ListPatientNumberTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class PatientNumberListFragment extends ItemListFragment<List<ListItemPatientNumberModel>, ListItemPatientNumberModel> {
    private ListItemPatientNumberAdapter adapter;

    /**
     * Row of the last tapped entry; onActivityResult reads it to know which entry to remove.
     */
    private int position;

    public static PatientNumberListFragment newInstance() {
        return new PatientNumberListFragment();
    }

    @Override
    protected FactoryAdapter<ListItemPatientNumberModel> createAdapter(List<ListItemPatientNumberModel> items) {
        // The adapter is kept so onActivityResult can notify it after a row is removed.
        adapter = new ListItemPatientNumberAdapter(getActivity(), items);
        return adapter;
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        super.onListItemClick(lv, v, position, id);
        if (!isUsable())
            return;
        ListItemPatientNumberModel model = (ListItemPatientNumberModel) lv.getItemAtPosition(position);
        // The row is stored only after the isUsable() check, so a click that is ignored does not
        // change which row a later result removes.
        this.position = position;
        startActivityForResult(new Intent(getActivity(), PatientNumberDetailActivity.class)
                .putExtra("order_id", model.order_id), 1000);
    }

    @Override
    protected List<ListItemPatientNumberModel> createListData() {
        return new ArrayList<ListItemPatientNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListPatientNumberTask(getActivity(), this);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and results other than RESULT_OK leave the list unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Removal is by index: for example, tapping row 2 and then submitting successfully
            // drops the entry at index 2.
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
