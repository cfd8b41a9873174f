/*
 * Lists a fixed set of common diseases and opens the detail screen for the one tapped. The list is
 * parsed once from an embedded JSON array in onCreate and handed straight to a DiseaseListAdapter,
 * so it needs no network call or paging. Each tap reads the adapter item at that position and
 * passes its id and name to DiseaseDetailActivity.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseCommonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;

    private DiseaseListAdapter adapter;

    /**
     * Builds the adapter from parse() and then attaches it and the click listener; listview has to
     * be assigned already, which onCreate arranges before calling this.
     */
    private void initDate() {
        adapter = new DiseaseListAdapter(this, parse());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    /**
     * Always returns a non-null list. If the JSON cannot be parsed it holds only the entries added
     * before the failure, possibly none.
     */
    private ArrayList<ListItemDiseaseModel> parse() {
        ArrayList<ListItemDiseaseModel> list = new ArrayList<>();
        try {
            // Each element is an object with a "name" and an "id", and the id is written as a
            // quoted string rather than a number.
            JSONArray array = new JSONArray("[{\"name\":\"感冒\",\"id\":\"641\"},{\"name\":\"慢性支气管炎\",\"id\":\"350\"},{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"},{\"name\":\"慢性胃炎\",\"id\":\"104\"},{\"name\":\"消化性溃疡\",\"id\":\"114\"},{\"name\":\"尿路感染\",\"id\":\"663\"},{\"name\":\"糖尿病\",\"id\":\"213\"},{\"name\":\"甲亢\",\"id\":\"299\"},{\"name\":\"贫血\",\"id\":\"854\"},{\"name\":\"风湿性关节炎\",\"id\":\"156\"},{\"name\":\"病毒性肝炎\",\"id\":\"52\"},{\"name\":\"高血压\",\"id\":\"124\"},{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"},{\"name\":\"痔疮\",\"id\":\"839\"},{\"name\":\"中风\",\"id\":\"588\"},{\"name\":\"胆结石\",\"id\":\"199\"},{\"name\":\"急性阑尾炎\",\"id\":\"92\"},{\"name\":\"肾结石\",\"id\":\"457\"},{\"name\":\"前列腺增生\",\"id\":\"464\"},{\"name\":\"颈椎病\",\"id\":\"415\"},{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"},{\"name\":\"乳腺增生\",\"id\":\"416\"},{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"},{\"name\":\"子宫肌瘤\",\"id\":\"426\"},{\"name\":\"盆腔炎\",\"id\":\"393\"},{\"name\":\"小儿肺炎\",\"id\":\"510\"},{\"name\":\"小儿腹泻\",\"id\":\"856\"},{\"name\":\"皮肤过敏\",\"id\":\"698\"},{\"name\":\"白内障\",\"id\":\"433\"},{\"name\":\"青光眼\",\"id\":\"477\"}]");
            // Fills list from the array, mapping each JSON object to a ListItemDiseaseModel.
            ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
        } catch (JSONException e) {
            // A JSON error is only printed; the screen still opens with whatever the list
            // contains.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.disease_common_title);
        initDate();

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up through listview, which is the same view as parent here, so the
        // position indexes the adapter's data.
        ListItemDiseaseModel item  = (ListItemDiseaseModel)listview.getItemAtPosition(position);
        Intent intent = new Intent(this,DiseaseDetailActivity.class);
        // Same "class_id" and "class_name" keys that DiseaseDetailActivity reads on start.
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
