/*
 * Shows one level of the medicine class tree as a paged list and reports taps on the event bus. A
 * fragment built without arguments is the root: onCreate sets class_id and flag to -1, and
 * createLoader picks MedicineListTask. One built with class_id and relation_id loads that class's
 * children through MedicineNextListTask. A tap posts a MedicineEvent with the row's id,
 * relation_id and name plus this fragment's flag, for the host activity to handle. Non-root
 * fragments post a MedicineDetachEvent when they detach.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineNextListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineClassListFragment extends PagedItemFragment<ListItemMedicineModel> {


    /**
     * A class_id of -1 marks the root list; these three fields are also saved and restored across
     * recreation.
     */
    long class_id;
    long relation_id;
    int flag;

    public static MedicineClassListFragment newInstance() {
        return new MedicineClassListFragment();
    }

    /**
     * Both ids travel as arguments, so they are read back in onCreate after the system recreates
     * the fragment.
     */
    public static MedicineClassListFragment newInstance(long class_id, long relation_id) {
        MedicineClassListFragment fragment = new MedicineClassListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", class_id);
        args.putLong("relation_id", relation_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> listData) {
        return new MedicineListAdapter(getActivity(), listData);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The row object must be a ListItemMedicineModel, since the adapter built in createAdapter
        // holds that type.
        ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
        MedicineEvent event = new MedicineEvent();
        event.class_id = model.id;
        event.relation_id = model.relation_id;
        event.name=model.name;
        // The host activity opens a child list only when this value is 1; otherwise it opens the
        // detail screen.
        event.flag = flag;
        BusProvider.getInstance().post(event);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        ListPagerRequestListener listener;
        // -1 selects the top-level loader. Any other id, 0 included, loads the children of that
        // class using relation_id.
        if (class_id != -1) {
            listener = new MedicineNextListTask(getActivity(), this).setPatams(class_id, relation_id);
        } else {
            listener = new MedicineListTask(getActivity(), this);
        }
        return listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so a restored fragment keeps the values it
        // had rather than its original arguments.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle arg = getArguments();
            if (arg != null) {
                // When arguments are present flag is not touched, so it stays 0 unless setFlag is
                // called.
                class_id = arg.getLong("class_id", -1);
                relation_id = arg.getLong("relation_id");
            } else {
                class_id = -1;
                flag = -1;
            }
        }
    }

    /**
     * The value set here is copied into every MedicineEvent this fragment posts.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    public void onDetach() {
        // The root never posts this event. Each child posts once as it detaches, and the host pops
        // one title per event.
        if (class_id != -1) {
            BusProvider.getInstance().post(new MedicineDetachEvent());
        }
        super.onDetach();
    }
}
