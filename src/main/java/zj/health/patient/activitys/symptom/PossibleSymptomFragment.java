/*
 * Shows a paged list of candidate symptoms for one class id. newInstance stores the id in the
 * arguments, onCreate reads it back or restores it from saved state, and createLoader hands it to
 * PossibleSymptomListTask to fetch pages into the adapter. Tapping a row opens either the
 * selected-symptom list directly or, when the symptom has questions, the question screen for it.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossibleSymptomFragment extends
        PagedItemFragment<ListItemPossibleSymptomModel> {
    /**
     * Stays 0 when the fragment has no arguments. createLoader passes whatever value this holds
     * when it is called.
     */
    long id;

    public static PossibleSymptomFragment newInstance(long id) {
        PossibleSymptomFragment fragment = new PossibleSymptomFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(
            List<ListItemPossibleSymptomModel> data) {
        return new ListItemPossibleSymptomAdapter(getActivity(), data);
    }

    @Override
    protected List<ListItemPossibleSymptomModel> createListData() {
        // Starts empty; pages loaded by the task fill it.
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new PossibleSymptomListTask(
                getActivity(), this).setParams(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (null != bundle) {
                id = bundle.getLong("id");
            }
        }

    }





    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemPossibleSymptomModel m = (ListItemPossibleSymptomModel) l
                    .getItemAtPosition(position);
            // A symptom without questions goes straight to PossibleListAcvity as the parcelable
            // "item". Otherwise QuestionListActivity receives the symptom's id and name as
            // class_id and class_name.
            if(!m.havaQuestion()){
                Intent intent = new Intent(getActivity(), PossibleListAcvity.class);
                intent.putExtra("item", m);
                startActivity(intent);
            }else{
                Intent intent = new Intent(getActivity(),QuestionListActivity.class);
                intent.putExtra("class_id", m.id);
                intent.putExtra("class_name", m.symptom);
                startActivity(intent);
            }

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


}
