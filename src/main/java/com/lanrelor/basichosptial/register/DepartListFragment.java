/*
 * Loads the department list through ListRegisterDepartTask and shows it with
 * ListItemRegisterDapartListAdapter. A tap posts a RegisterDepartEvent with the picked
 * department's id and name on the shared bus. When a search view has been set, the filter of each
 * new adapter is attached to it, so typing narrows the list.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {
    private CustomSearchView searchView;

    public static DepartListFragment newInstance(){
        return new DepartListFragment();
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> items){
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), items);
        // searchView is optional; without it the list is shown unfiltered.
        if (this.searchView != null)
        this.searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override
    protected  List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        super.onListItemClick(lv, v, position, id);
        // When isUsable() is false, the tap posts nothing.
        if(!isUsable())
            return;
        // getItemAtPosition goes through the list's adapter, so on a filtered list it returns the
        // model shown at that row.
        ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) lv.getItemAtPosition(position);
        BusProvider.getInstance().post(new Events.RegisterDepartEvent(model.dept_id, model.dept_name));
    }
    @Override
    public int getLoadingText() {
        return 0;
    }

    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }
}
