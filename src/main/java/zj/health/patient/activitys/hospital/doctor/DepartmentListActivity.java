/*
 * Shows a department list fragment under a search bar and routes the user onward: a DepartEvent
 * posted on the shared bus opens DoctorListActivity for the picked department, and a submitted
 * search opens DoctorSearchActivity with the typed keyword. Bus events reach this activity only
 * between onResume and onPause, because it registers and unregisters there.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    private void initUI() {
        // The arguments 3 and 711L are fixed and are passed to DepartClassFragment.newInstance as
        // they stand.
        DepartClassFragment f = DepartClassFragment.newInstance(3, 711L);
        // replace rather than add keeps a single fragment in list_container, and it runs on every
        // onCreate, including after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.depart_list_title).setHome();
        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        initUI();
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // "class_id" and "class_name" are the keys DoctorListActivity.init reads when it has no
        // saved state.
        Intent i = new Intent(this, DoctorListActivity.class);
        i.putExtra("class_id", event.id);
        i.putExtra("class_name", event.name);
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public boolean verify(String keyword) {
        // Accepts every keyword, empty or not.
        return true;
    }

    @Override
    public void search(String keywrod) {
        Intent i = new Intent(this, DoctorSearchActivity.class);
        i.putExtra("keyword", keywrod);
        startActivity(i);
    }
}
