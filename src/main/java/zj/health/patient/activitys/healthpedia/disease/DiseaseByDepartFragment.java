/*
 * Shows a paged list of diseases for a single department id and opens a disease's detail screen
 * when a row is tapped. The id comes from the arguments set by newInstance on a first start, or
 * from the saved-state Bundle after recreation. It is then handed to the loader task whenever the
 * paged base class asks for one.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByDepartTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseByDepartFragment extends PagedItemFragment<ListItemDiseaseModel> {

    /**
     * Department id used to build the loader; it stays 0 if neither saved state nor arguments
     * supply one.
     */
    long id;

    public static DiseaseByDepartFragment newInstance(long id) {
        DiseaseByDepartFragment fragment = new DiseaseByDepartFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DiseaseByDepartTask(getActivity(), this).setParams(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so an id restored after recreation is
        // kept rather than re-read from the original arguments.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                id = bundle.getLong("id");
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The navigation runs only when the base class's isUsable check passes; otherwise the tap
        // does nothing beyond the super call.
        if (isUsable()) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            // The keys "class_id" and "class_name" match the ones DiseaseDetailActivity reads in
            // its init method.
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes id to outState so onCreate can restore it instead of falling back to the
        // arguments.
        Bundles.saveInstanceState(this, outState);
    }
}
