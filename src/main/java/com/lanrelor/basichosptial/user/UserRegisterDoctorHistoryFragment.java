/*
 * Lists doctor registration history page by page: the paged base class gets an empty ArrayList as
 * data, ListItemBookHistoryAdapter to draw rows and ListUserRegisterDoctorHistoryTask to load
 * pages. Tapping a row opens UserRegisterDetailActivity in its doctor registration form for that
 * record.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserRegisterDoctorHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserRegisterDoctorHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    /**
     * Takes no arguments, so the fragment needs nothing from a bundle.
     */
    public static UserRegisterDoctorHistoryFragment newInstance() {
        return new UserRegisterDoctorHistoryFragment();
    }


    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> listData) {
        return new ListItemBookHistoryAdapter(getActivity(), listData);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<ListItemRegisterBookHistoryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserRegisterDoctorHistoryTask(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Opens nothing when isUsable() is false.
        if (isUsable()) {
            ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            // type 1 makes the detail activity use UserRegisterDoctorHistoryDetailTask, and
            // item.id becomes its id, e.g. a row with id 15 loads record 15.
            intent.putExtra("type", 1);
            intent.putExtra("id", item.id);
            startActivity(intent);
        }
    }
}
