/*
 * Lists body parts taken from the hotspot polygons of two image maps, the front map followed by
 * the back map. A part id shared by both maps appears only once. onCreate builds parts before
 * onCreateView turns it into list labels, and a click posts a BodyEvent with that part's id and
 * name, since list positions index parts directly.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;

/**
 * 人体部位列表: 部位取自人体图的热区 (正面、背面), 点中的部位以 BodyEvent 发到总线上.
 */
public class BodyFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * 各部位, 每个ID只列一次
     */
    private final ArrayList<PolyArea> parts = new ArrayList<PolyArea>();

    /**
     * @param type 类型: 1 症状自查
     */
    public static BodyFragment newInstance(int type) {
        // The type is stored in the arguments under "type".
        BodyFragment fragment = new BodyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Front areas are added first, so for an id present on both maps the front area's name is
        // the one kept.
        ArrayList<PolyArea> areas = ParseMap.parsePoly(getActivity(), R.xml.man_up);
        areas.addAll(ParseMap.parsePoly(getActivity(), R.xml.man_down));
        ArrayList<Long> ids = new ArrayList<Long>();
        for (PolyArea area : areas) {
            // Only the first area seen for each id is kept. Example: ids 3, 5, 3 give the parts 3
            // and 5.
            if (!ids.contains(area.id)) {
                ids.add(area.id);
                parts.add(area);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> names = new ArrayList<String>();
        for (PolyArea part : parts) {
            names.add(part.name);
        }
        // The list is built in code with no layout resource, and one row is added per entry in
        // parts.
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_item_singel_key,
                R.id.list_item_single_key_text, names));
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position i maps to parts[i] because names was built from parts in the same order.
        PolyArea part = parts.get(position);
        BusProvider.getInstance().post(new BodyEvent(part.id, part.name));
    }
}
