/*
 * Pages through medicine search results for one keyword and opens MedicineDetailActivity for a
 * tapped result. The keyword arrives through newInstance's arguments, or from saved state after
 * recreation, and createLoader hands it to a MedicineSearchListTask. createListData and
 * createAdapter supply PagedItemFragment with an empty ArrayList and a MedicineListAdapter.
 * MedicineSearchActivity later changes the keyword through setKeyword and the loader's params.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 显示搜索药品结果
 *
 */
public class MedicineSearchFragment
        extends PagedItemFragment<ListItemMedicineModel> {

    /**
     * The current search text, kept in step by setKeyword so that onSaveInstanceState stores the
     * latest text rather than the one the fragment was created with.
     */
    String keyword;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.medicine_search_nodata);
    }

    @Override
    public int getLoadingText() {
        return R.string.medicine_load_more;
    }

    public static MedicineSearchFragment newInstance(String keyword) {
        MedicineSearchFragment fragment = new MedicineSearchFragment();
        final Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, so a keyword changed through setKeyword
        // survives recreation; with neither, keyword stays null.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                this.keyword = args.getString("keyword");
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

        // The task receives the keyword held at the moment the loader is created; later changes
        // must be pushed to it separately.
        return new MedicineSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    public void onListItemClick(ListView list, View v, int position, long id) {
        super.onListItemClick(list, v, position, id);
        // Stops without navigating when isUsable reports false.
        if (!isUsable()) {
            return;
        }
        ListItemMedicineModel model = (ListItemMedicineModel) list.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public void setKeyword(String str) {
        // Only updates the field; the caller must also update the loader's params and refresh to
        // get new results.
        this.keyword = str;
    }
}
