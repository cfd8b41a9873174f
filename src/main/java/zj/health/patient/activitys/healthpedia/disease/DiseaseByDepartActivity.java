/*
 * Shows a DiseaseByDepartFragment for one class_id under a header titled with class_name. On first
 * creation both values come from the launching Intent, with class_id defaulting to 0 when missing.
 * After recreation they come from the saved Bundle through Icepick, and onSaveInstanceState writes
 * them back out. onCreate sets the layout before replace so R.id.list_container exists when the
 * transaction commits.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseByDepartActivity extends BaseFragmentActivity{
    private HeaderView headerView;

    /**
     * Package-private so the state helper in the same package can read and write them.
     */
    long class_id;
    String class_name;

    private void init(Bundle savedInstanceState){
        if(savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            this.class_id = getIntent().getLongExtra("class_id", 0L);
            this.class_name = getIntent().getStringExtra("class_name");
        }
    }

    /**
     * With addToBack true, Back undoes the swap; onCreate passes false so the first fragment is
     * not put on the back stack.
     */
    private void replace(Fragment fragment, boolean addToBack){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if(addToBack){
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        // This runs on every onCreate, including after recreation, so the container's fragment is
        // replaced each time.
        replace(DiseaseByDepartFragment.newInstance(class_id), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
