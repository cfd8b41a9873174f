/*
 * Paged list of first-aid items that works in one of two modes chosen by type. Mode 1 lists the
 * categories, and mode 2 lists the entries under the category given by id. newInstance packs type
 * and id into the arguments, and onCreate reads them back from saved state or the arguments.
 * createLoader uses type to pick the request task. A tapped row is posted on the shared bus as a
 * FristAidEvent with that item's id and name, for whichever activity is registered to handle it.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidListTask;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class FristAidFragment
        extends PagedItemFragment<ListItemFristAid> {
    /**
     * 状态：：1：病急寻医急救百科分类列表 2：病急寻医急救百科分类列表详情
     */
    int type;

    /**
     * 查询ID
     */
    long id;

    /**
     * For example, newInstance(2, 15) gives a fragment whose loader is a FristAidSecondListTask
     * with params 15.
     */
    public static FristAidFragment newInstance(int type, long id) {
        FristAidFragment fragment = new FristAidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        ListPagerRequestListener loader = null;

        switch (type) {
            case 1:// 病急寻医急救百科分类列表
                loader = new FristAidListTask(getActivity(), this);
                break;
            case 2:// 病急寻医急救百科分类列表详情
                loader = new FristAidSecondListTask(getActivity(), this).setParams(id);
                break;

        }
        return loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments; when neither exists, type and id stay
        // 0.
        if (savedInstanceState != null) {// configuration changed
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                type = bundle.getInt("type");
                id = bundle.getLong("id");
            }
        }

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The event is posted only while isUsable() returns true. Its id is the row item's own id
        // field, not the row-id parameter, which shadows the field id in this method.
        if (isUsable()) {
            ListItemFristAid item = (ListItemFristAid) l.getItemAtPosition(position);
            FristAidEvent event = new FristAidEvent(item.id, item.name);
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
