/*
 * Shows the top-level medicine category list. onCreate sets the layout and header title, then
 * places a MedicineTopListFragment created without a class id into list_container. replace commits
 * the transaction and adds a back-stack entry only when asked; its only call passes false.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 药品类别列表
 *
 */
public class MedicineTopListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_top_title);
        replace(MedicineTopListFragment.newInstance(), false);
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
