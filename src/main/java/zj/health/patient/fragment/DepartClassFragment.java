/*
 * A paged department list. The type and id come from the fragment arguments and pick the loader,
 * StringFactroyAdapter shows the loaded items, and a click posts the chosen department as a
 * DepartEvent. The arguments are read in onCreate, so type and id must be set there before
 * createLoader uses them.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 科室分类列表: type 选择加载器, 点中的科室以 DepartEvent 发到总线上.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {

    /**
     * 类型: 1: 疾病的科室大类, 2: 大类下的科室, 3: 医院的科室列表 (id 为医院ID)
     */
    int type;

    /**
     * 查询ID
     */
    long id;

    /**
     * Stores the type and id in the arguments so that onCreate can restore them.
     */
    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, type stays 0, which makes createLoader return null.
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getLong("id");
        }
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        ListPagerRequestListener loader = null;
        // Types 1, 2 and 3 all use the same task and differ only in the id passed. Example: type 2
        // with id 12 calls setParams(12).
        switch (type) {
            case 1:// 疾病的科室大类 (id 为 0)
            case 2:// 大类下的科室 (id 为大类ID)
            case 3:// 医院的科室列表
                loader = new HospitalDepartListTask(getActivity(), this).setParams(id);
                break;
        }
        return loader;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        // Raw casts bridge the generic types, and the items list is passed through as it is.
        return (FactoryAdapter) new StringFactroyAdapter(getActivity(), (List) items);
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        // The list data starts empty.
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The event is posted only while isUsable() returns true.
        if (isUsable()) {
            // The item is read back from the ListView at the clicked position.
            ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(item.id, item.name));
        }
    }
}
