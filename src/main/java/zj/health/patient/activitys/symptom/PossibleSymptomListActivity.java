/*
 * Hosts a PossibleSymptomFragment for one symptom class and uses the class name as the header
 * title. The class id and name come from the launching intent on first creation, or from saved
 * state after a restore. init must run before the title is set and before the fragment is built
 * with the id.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity {

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private HeaderView headerView;
    String class_name;
    long class_id;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent intent = getIntent();
            // A missing class_id extra gives 0, and that 0 is passed on to the fragment.
            class_id = intent.getLongExtra("class_id", 0);
            class_name = intent.getStringExtra("class_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // The fragment is placed with no back stack entry, so Back closes the activity instead of
        // removing the fragment.
        replace(PossibleSymptomFragment.newInstance(class_id), false);
    }

    private void replace(Fragment fragment, boolean backStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.list_container, fragment);
        // Only when backStack is true can Back undo this replacement before leaving the activity.
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
