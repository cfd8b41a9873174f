/*
 * Lists booking history records as a paged list: PagedItemFragment gets its empty list,
 * ListItemBookHistoryAdapter and ListUserBookHistoryTask loader from the three factory overrides.
 * A tapped row opens UserRegisterDetailActivity for that record, and a matching result code
 * reloads the list.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(
            List<ListItemRegisterBookHistoryModel> listItemModels) {
        return new ListItemBookHistoryAdapter(getActivity(), listItemModels);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<ListItemRegisterBookHistoryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows open only when isUsable() is true; getItemAtPosition counts any header rows the
        // ListView holds.
        if (isUsable()) {
            ListItemRegisterBookHistoryModel data = ((ListItemRegisterBookHistoryModel) l
                    .getItemAtPosition(position));
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            // Type 0 and the record id go to the detail screen; request code 1000 links its result
            // to the refresh check in onActivityResult.
            intent.putExtra("type", 0);
            intent.putExtra("id", data.id);
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * CancelRegisterTask closes the detail screen with 1002 after a cancel: reload the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list unchanged.
        if (requestCode == 1000 && resultCode == 1002) forceRefresh();
    }
}
