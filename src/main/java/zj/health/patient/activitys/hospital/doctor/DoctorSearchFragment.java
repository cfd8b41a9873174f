/*
 * Paged list of doctors matching a keyword. The keyword is set in onCreate from newInstance's
 * arguments or from saved state, and createLoader passes it to a DoctorSearchListTask.
 * DoctorSearchActivity can change it later through setKeyword, together with the loader's
 * parameter. Tapping a row opens DoctorDetailActivity directly with the doctor's id and name,
 * without using the bus as DoctorListFragment does.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {

    /**
     * Null when the arguments had no keyword.
     */
    String keyword;

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads keyword when the loader is created, so onCreate must already have set it.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
    }

    public static DoctorSearchFragment newInstance(String keywrod) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();
        Bundle bundle = new Bundle();
        // Stored under "keyword", the key onCreate reads back.
        bundle.putString("keyword", keywrod);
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
        // Saved state takes priority over arguments; keyword stays null if neither holds it.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle b = getArguments();
            if (b != null) {
                keyword = b.getString("keyword");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the default empty-list text with the no-result message for searches.
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDoctor data = (ListItemDoctor) l.getItemAtPosition(position);
            Intent i = new Intent(getActivity(), DoctorDetailActivity.class);
            // These keys match what DoctorDetailActivity.init reads.
            i.putExtra("class_id", data.id);
            i.putExtra("class_name", data.name);
            startActivity(i);
        }
    }

    @Override
    public int getLoadingText() {
        // String resource shown while more rows load.
        return R.string.doctor_load_more;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Changes only the field; the caller must also update the loader and refresh, as
     * DoctorSearchActivity.search does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
