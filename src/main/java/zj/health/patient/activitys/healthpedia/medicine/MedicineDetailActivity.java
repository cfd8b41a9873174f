/*
 * Shows the detail of one medicine class in a single fragment container, with the class name in
 * the header. On a first start, id and name come from the class_id and class_name intent extras;
 * after recreation they come from saved state. initUI then places a DetailFragment for that id,
 * with a second argument of 1, into the container. This happens on every onCreate, restores
 * included, and the header title is set last.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * 药品垂询详情
 */
public class MedicineDetailActivity extends BaseFragmentActivity {
    private final static String CLASS_ID = "class_id";
    private final static String CLASS_NAME = "class_name";

    long id;
    String name;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // If the class_id extra is missing, the id becomes 0.
            id = getIntent().getLongExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        }
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 1)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init has to run first, because initUI and the header both read the id and name it sets.
        init(savedInstanceState);
        initUI();

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
