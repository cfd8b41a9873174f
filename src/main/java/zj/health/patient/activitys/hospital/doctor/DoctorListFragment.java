/*
 * Paged doctor list whose loader depends on type and id, both taken in onCreate from the arguments
 * set by newInstance or from saved state. createLoader builds a DoctorListTask for type 1 and
 * returns null for any other type. Rows are ListItemDoctor items shown through
 * ListItemDoctorAdapter. A tapped row is posted as a DoctorEvent on the shared bus, so the hosting
 * activity must be registered to react.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {

    /**
     * Department id handed to DoctorListTask.setParams; it is package-private so
     * DoctorListFragment$$Icicle can reach it.
     */
    long id;
    int type;

    @Override
    protected ListPagerRequestListener createLoader() {
        ListPagerRequestListener listPager = null;
        // Only case 1 assigns a loader. Any other type, including 0 when no arguments were set,
        // leaves it null.
        switch (type) {
            case 1:
                listPager = new DoctorListTask(getActivity(), this).setParams(id);
        }
        return listPager;
    }

    public static DoctorListFragment newInstance(int type, long id) {
        DoctorListFragment fragment = new DoctorListFragment();
        // Values go into the arguments bundle rather than fields, because Android keeps a
        // fragment's arguments when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> data) {
        return new ListItemDoctorAdapter(getActivity(), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments; with neither, type and id stay 0.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getInt("type");
                id = bundle.getLong("id");
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The row is read and the event posted only when isUsable() returns true.
        if (isUsable()) {
            // The cast relies on the adapter holding ListItemDoctor rows, as createAdapter sets
            // up.
            ListItemDoctor data = (ListItemDoctor) l.getItemAtPosition(position);
            // DoctorListActivity.onItemOnClick receives this event and opens the detail screen.
            DoctorEvent e = new DoctorEvent(data.id, data.name);
            BusProvider.getInstance().post(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
