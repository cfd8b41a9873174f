/*
 * Screen that hosts PossiableDiseaseFragment in list_container. It takes the symptom and
 * question-option id lists from the launching intent extras, or from saved state after recreation.
 * It passes them to the fragment and saves them again in onSaveInstanceState. The header's back
 * action targets SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptom_id_list;

    String question_option_id_list;

    /**
     * Saved state wins; otherwise the intent extras are used, and a missing extra leaves its field
     * null.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            symptom_id_list = getIntent().getStringExtra("symptom_id_list");
            question_option_id_list = getIntent().getStringExtra("question_option_id_list");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        BK.inject(this);

        new HeaderView(this)
                .setTitle(R.string.symptom_possible_disease)
                .setBackClass(SymptomCheckActivity.class, true);

        // Must run before the fragment is built, since newInstance reads both lists.
        init(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        // replace removes whatever fragment is in list_container, so each onCreate ends with one
        // freshly built list fragment there.
        transaction.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));

        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the lists for the next onCreate, where init restores them.
        Bundles.saveInstanceState(this, outState);
    }
}
