/*
 * Paged list of diseases possible for the given symptoms and question options. The two id lists
 * come from the fragment arguments on first creation, or from saved state after recreation, and
 * are passed to PossiableDiseaseListTask to load pages. Tapping a row opens DiseaseDetailActivity
 * for that disease.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Description 症状可能的疾病列表
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

    private static final String KEY_SYMPTOM_ID_LIST = "symptom_id_list";
    private static final String KEY_QUESTION_OPTION_ID_LIST = "question_option_id_list";

    /**
     * Packs both id lists into the arguments bundle; onCreate reads them back under the same keys.
     */
    public static PossiableDiseaseFragment newInstance(String symptom_id_list, String question_option_id_list) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle b = new Bundle();
        b.putString(KEY_SYMPTOM_ID_LIST, symptom_id_list);
        b.putString(KEY_QUESTION_OPTION_ID_LIST, question_option_id_list);

        f.setArguments(b);
        return f;
    }

    /**
     * Package-visible so the state helper in this package can read and write the field directly.
     */
    String symptom_id_list;

    String question_option_id_list;

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> data) {
        return new DiseaseListAdapter(getActivity(), data);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments. If there is no saved state and no arguments, both
        // lists stay null.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle b = getArguments();
            if (b != null) {
                symptom_id_list = b.getString(KEY_SYMPTOM_ID_LIST);
                question_option_id_list = b.getString(KEY_QUESTION_OPTION_ID_LIST);
            }
        }
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses the lists set in onCreate, so it must run after onCreate; setParams returns the
        // task itself.
        return new PossiableDiseaseListTask(getActivity(), this).setParams(symptom_id_list, question_option_id_list);
    }

    @Override
    public void onListItemClick(ListView list, View v, int position, long id) {
        super.onListItemClick(list, v, position, id);
        // The guard skips navigation when isUsable is false. The row object is cast to
        // ListItemDiseaseModel, whose id and name go out as "class_id" and "class_name".
        if (isUsable()) {
            ListItemDiseaseModel model = (ListItemDiseaseModel) list.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes both lists into outState so onCreate can restore them after recreation.
        Bundles.saveInstanceState(this, outState);
    }
}
