/*
 * Second level of department browsing, for the department passed in as class_id and class_name. It
 * shows a DepartClassFragment built for that id and titles the header with the name. A DepartEvent
 * from the bus then opens DiseaseByDepartActivity. Both fields survive recreation through the
 * saved-state Bundle, and bus delivery is limited to the span between onResume and onPause.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {
    private HeaderView headerView;


    /**
     * Department id from the calling intent; 0 when the extra is missing.
     */
    long class_id;

    /**
     * Header title; null when the intent carries no "class_name" extra.
     */
    String class_name;


    /**
     * Restored state wins over the intent, so values saved before recreation are kept.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }


    private void replace(Fragment fragment, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Has to run before the header title and the fragment are set up, since both read
        // class_name and class_id.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // Not added to the back stack, so Back leaves the activity directly.
        replace(DepartClassFragment.newInstance(2, class_id), false);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // Passes the tapped entry on under the same "class_id" and "class_name" keys this screen
        // itself reads.
        Intent intent = new Intent(this, DiseaseByDepartActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so events are only delivered while the
        // activity is in the foreground.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves class_id and class_name so init can restore them after recreation.
        Bundles.saveInstanceState(this, outState);
    }
}
