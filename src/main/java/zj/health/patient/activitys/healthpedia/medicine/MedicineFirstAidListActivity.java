/*
 * Shows a fixed list of first-aid medicines and opens MedicineDetailActivity for the one tapped.
 * onCreate sets the layout, binds listview and sets the header title. initDate then parses the
 * built-in JSON array into ListItemMedicineModel items, fills a StringFactroyAdapter with them and
 * registers this activity as the click listener. onItemClick reads the tapped model back from the
 * list and passes its id and name on as the class_id and class_name extras.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * 点击急救互助字典列表
 *
 */
public class MedicineFirstAidListActivity extends BaseActivity
        implements OnItemClickListener {

    /**
     * Bound to R.id.list_view; initDate and onItemClick both dereference it, so it must be set
     * before initDate runs.
     */
    @InjectView(R.id.list_view)
    ListView listview;
    private StringFactroyAdapter<ListItemTextCategoryModel> adapter = null;

    /** 急救互助 */
    private static String rescueString = "["
            +"{\"id\":50,\"name\":\"肾上腺素\"}, "
            +"{\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, "
            +"{\"id\":2528,\"name\":\"异丙肾上腺素\"}, "
            +"{\"id\":1572,\"name\":\"多巴酚丁胺\"}, "
            +"{\"id\":1531,\"name\":\"多巴胺\"}, "
            +"{\"id\":54601,\"name\":\"间羟胺\"}, "
            +"{\"id\":54483,\"name\":\"西地兰\"}, "
            +"{\"id\":217,\"name\":\"胺碘酮\"}, "
            +"{\"id\":3446,\"name\":\"利多卡因\"}, "
            +"{\"id\":54233,\"name\":\"异搏定\"}, "
            +"{\"id\":5368,\"name\":\"硝普钠\"}, "
            +"{\"id\":1387,\"name\":\"硝酸甘油\"}, "
            +"{\"id\":3699,\"name\":\"硫酸镁\"}, "
            +"{\"id\":54747,\"name\":\"碳酸氢钠\"}, "
            +"{\"id\":52050,\"name\":\"甲强龙\"}, "
            +"{\"id\":52103,\"name\":\"艾司洛尔\"}, "
            +"{\"id\":1995,\"name\":\"呋塞米\"}, "
            +"{\"id\":526,\"name\":\"阿托品\"}, "
            +"{\"id\":-1,\"name\":\"钙剂\"}, "
            +"{\"id\":3548,\"name\":\"洛贝林\"}, "
            +"{\"id\":4098,\"name\":\"尼可刹米\"}, "
            +"{\"id\":3758,\"name\":\"甘露醇\"}, "
            +"{\"id\":89224,\"name\":\"硝酸异山梨酯\"}, "
            +"{\"id\":6862,\"name\":\"乌拉地尔\"}, "
            +"{\"id\":53812,\"name\":\"地西泮\"}, "
            +"{\"id\":4471,\"name\":\"氯化钾\"}, "
            +"{\"id\":89228,\"name\":\"\u6c28\u8336\u78b1 \"}, "
            +"{\"id\":50179,\"name\":\"丙戊酸钠\"}, "
            +"{\"id\":88211,\"name\":\"氢化可的松\"}"
            +"]";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // setContentView comes first so the list view exists when it is looked up, and binding
        // comes before initDate, which uses listview.
        BK.inject(this);
        (new HeaderView(this)).setTitle(R.string.medicine_first_aid_title);
        initDate();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because initDate fills the adapter with items parsed as
        // ListItemMedicineModel.
        ListItemMedicineModel model = (ListItemMedicineModel) listview.getItemAtPosition(position);
        Intent intent = new Intent(MedicineFirstAidListActivity.this, MedicineDetailActivity.class);
        // class_id and class_name are the same extra keys used when the search and category
        // fragments open MedicineDetailActivity.
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
    }

    private void initDate() {
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        try {
            // rescueString is parsed with ListItemMedicineModel as the item class, which is the
            // type onItemClick casts back to. One entry carries id -1, and it is passed on as
            // class_id like any other.
            adapter.addAll(ParseUtil.parseList(null, new JSONArray(rescueString), ListItemMedicineModel.class));
        } catch (JSONException e) {
            // If the array fails to parse, the error is only printed and the list stays empty; the
            // listener and adapter below are still set.
            e.printStackTrace();
        }

        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

}
