/*
 * Shows the subcategories of one medicine category. class_id and class_name come from the starting
 * intent or from saved state. The name becomes the header title, and a MedicineTopListFragment
 * built with class_id fills list_container. Both fields are written back in onSaveInstanceState so
 * that a recreated activity rebuilds the same list.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 药品类别下二级列表
 *
 */
public class MedicineTopSecondListActivity extends BaseFragmentActivity {

    long class_id;
    String class_name;

    private HeaderView headerView;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // A missing class_id extra yields 0 rather than -1, so the fragment still takes its
            // second-level path.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init runs before the header and fragment are set up, because both read the fields it
        // fills.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // Passing false keeps this first fragment off the back stack.
        replace(MedicineTopListFragment.newInstance(class_id), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replace(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

}
