/*
 * Shows a paged list of diseases for one id and opens DiseaseDetailActivity when a row is tapped.
 * The id comes from the newInstance arguments, or from the saved Bundle after recreation.
 * PagedItemFragment gets its backing list from createListData, its DiseaseListAdapter from
 * createAdapter and its loader from createLoader, which builds a DiseaseByBodyTask with that id.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByBodyTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseByBodyFragment extends PagedItemFragment<ListItemDiseaseModel>{
    /**
     * Package-private so the state helper in the same package can save and restore it.
     */
    long id;

    /**
     * Passes the id through fragment arguments rather than a constructor, so the fragment can read
     * it again in onCreate after the system recreates it.
     */
    public static DiseaseByBodyFragment newInstance(long id){
        DiseaseByBodyFragment fragment=new DiseaseByBodyFragment();
        Bundle args=new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(),items);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads the id field at the moment this is called; if onCreate has not set it yet, 0 is
        // sent.
        return new DiseaseByBodyTask(getActivity(),this).setParams(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle params=getArguments();
            // Without arguments the id stays 0.
            if (params!=null)
                id=params.getLong("id");
        }
    }

    /**
     * The parameter id shadows the field id; the detail screen is given item.id from the row
     * model, not either of these.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()){
            // The row model is cast to ListItemDiseaseModel, matching the item type of the adapter
            // built in createAdapter.
            ListItemDiseaseModel item=(ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent i=new Intent(getActivity(),DiseaseDetailActivity.class);
            i.putExtra("class_id",item.id);
            i.putExtra("class_name",item.name);
            startActivity(i);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
