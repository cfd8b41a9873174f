/*
 * Shows one department's doctor schedules as a paged list and opens the registration form for a
 * chosen entry. newInstance stores dept_id in the fragment arguments. onCreate reads it back from
 * saved state or from those arguments, and createLoader hands it to ListRegisterDepartDoctorTask,
 * which also receives this fragment. The adapter and the empty backing list come from
 * createAdapter and createListData, overrides of PagedItemFragment. Clicking an entry whose type
 * is 1 starts RegisterDepartDoctorSubmitActivity, with the entry's schedule details as extras.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.basichosptial.register.model.ListItemDoctorScheduModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class RegisterDepartDoctorListFragment extends PagedItemFragment<ListItemDoctorScheduModel> {

    String dept_id;

    public static RegisterDepartDoctorListFragment newInstance(String dept_id) {
        RegisterDepartDoctorListFragment fragment = new RegisterDepartDoctorListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("dept_id", dept_id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemDoctorScheduModel> createAdapter(
            List<ListItemDoctorScheduModel> objs) {
        return new ListItemRegisterDapartDoctorListAdapter(getActivity(), objs);
    }

    @Override
    protected List<ListItemDoctorScheduModel> createListData() {
        return new ArrayList<ListItemDoctorScheduModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {

        // dept_id is passed as it stands when this is called. It is null if the fragment was
        // created without arguments and had no saved state.
        return new ListRegisterDepartDoctorTask(getActivity(), this).setParams(dept_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle args = getArguments();
            if (null != args) {
                dept_id = args.getString("dept_id");
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Handling is gated by isUsable. Only entries whose type equals 1 open the form; a click
        // on any other type does nothing further.
        if (isUsable()) {
            ListItemDoctorScheduModel model = (ListItemDoctorScheduModel) l.getItemAtPosition(position);
            if (model.type == 1) {
                Intent intent = new Intent(getActivity(), RegisterDepartDoctorSubmitActivity.class);
                // These extra keys, including the spelling schedult_id, must match the keys that
                // RegisterDepartDoctorSubmitActivity.init reads.
                intent.putExtra("schedult_id", model.schedult_id);
                intent.putExtra("dept_name", model.dept_name);
                intent.putExtra("doctor_name", model.doctor_name);
                intent.putExtra("doctor_title", model.doctor_title);
                intent.putExtra("fee", model.fee);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
