/*
 * Lists medicine categories at two levels, choosing the level from class_id: -1 means the top
 * level, and any other value means the subcategories of that category. createLoader picks
 * MedicineTopListTask or MedicineTopSecondListTask accordingly. onListItemClick sends a top-level
 * tap to MedicineTopSecondListActivity and a second-level tap to MedicineDetailActivity, both with
 * class_id and class_name extras. class_id comes from newInstance arguments or from saved state.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineTopListFragment
        extends PagedItemFragment<ListItemMedicineModel> {

    /**
     * -1 marks the top level; 0 or any other value is treated as a category id.
     */
    long class_id;

    public static MedicineTopListFragment newInstance() {
        return new MedicineTopListFragment();
    }

    public static MedicineTopListFragment newInstance(long class_id) {

        MedicineTopListFragment fragment = new MedicineTopListFragment();
        final Bundle args = new Bundle();
        args.putLong("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Without arguments, or without the key, class_id defaults to -1, so newInstance()
                // always yields the top level.
                class_id = args.getLong("class_id", -1);
            } else {
                class_id = -1;
            }
        }
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(
            List<ListItemMedicineModel> items) {
        return new MedicineListAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Example: MedicineTopSecondListActivity passes a tapped category's id, say 12, so this
        // fragment loads MedicineTopSecondListTask with 12. A category whose id were -1 would load
        // the top level again.
        if (class_id != -1) {
            return new MedicineTopSecondListTask(getActivity(), this)
                    .setParams(class_id);
        } else {
            return new MedicineTopListTask(getActivity(), this);
        }
    }

    @Override
    public void onListItemClick(ListView list, View v, int position, long id) {
        super.onListItemClick(list, v, position, id);
        if (!isUsable()) {
            return;
        }
        ListItemMedicineModel model = (ListItemMedicineModel) list
                .getItemAtPosition(position);
        Intent intent = new Intent();
        // At the top level, the tap opens the second-level activity, whose own fragment is created
        // with model.id and so takes the other branch here.
        if (class_id != -1) {
            intent.setClass(getActivity(), MedicineDetailActivity.class);
        } else {
            intent.setClass(getActivity(), MedicineTopSecondListActivity.class);
        }
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
