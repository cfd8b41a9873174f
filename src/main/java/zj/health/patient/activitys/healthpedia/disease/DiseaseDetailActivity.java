/*
 * Shows the detail for one entry, whose id and name come from the "class_id" and "class_name"
 * extras or from saved state. The id is handed to a DetailFragment placed in the list container,
 * and the name becomes the header title.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class DiseaseDetailActivity extends BaseFragmentActivity {


    /**
     * Intent keys shared with the list screens that start this activity.
     */
    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    long id;
    String name;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // Defaults to 0 when the caller did not supply "class_id".
            id = getIntent().getLongExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        }

    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 2)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before initUI and the header title, which read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
