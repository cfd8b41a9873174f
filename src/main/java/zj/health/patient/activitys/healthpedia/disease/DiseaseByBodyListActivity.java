/*
 * Shows a MedicineTopListFragment for one id under a header titled with name. On first creation
 * both values come from the Intent extras id and name, with id defaulting to 0 when missing. After
 * recreation they come from the saved Bundle through Icepick, and onSaveInstanceState writes them
 * back out. onCreate sets the layout before replace so R.id.list_container exists when the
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
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;

public class DiseaseByBodyListActivity extends BaseFragmentActivity{
    private HeaderView headerView;

    /**
     * Package-private so the state helper in the same package can read and write it.
     */
    long id;

    String name;

    private void init(Bundle savedInstanceState){
        if(savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            this.id = getIntent().getLongExtra("id", 0L);
            this.name = getIntent().getStringExtra("name");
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
        headerView.setTitle(name);
        // This runs on every onCreate, including after recreation, so the container's fragment is
        // replaced each time.
        replace(MedicineTopListFragment.newInstance(id), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
