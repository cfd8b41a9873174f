/*
 * Lists diseases from a fixed JSON array, grouped under sticky headers by key letter, with a side
 * letter bar and a name filter. onCreate injects the views and builds the adapter from parse. It
 * then creates the search view and hands it the adapter's filter, so the adapter must exist before
 * setFilter is called. Touching a letter jumps to the first row of the matching section. Tapping a
 * row opens DiseaseDetailActivity with the disease's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LetterListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * 按字母查找疾病：疾病按拼音首字母分组，点右侧字母跳到该字母的疾病，输入的文字按名称过滤，点疾病打开详情。
 */
public class DiseaseLetterListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        LetterListView.OnTouchingLetterChangedListener {

    /**
     * Filled by BK.inject in onCreate and null before that.
     */
    @InjectView(R.id.letterlistview)
    LetterListView letterListView;

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;

    private CustomSearchView searchView;

    private DiseaseLetterAdapter adapter;

    /**
     * Uses the injected views, so it must run after BK.inject.
     */
    private void initDate() {
        adapter = new DiseaseLetterAdapter(this, parse());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);
    }

    /**
     * 按首字母排好序的疾病，key 为拼音首字母；解析失败时列表为空。
     */
    private ArrayList<ListItemDiseaseModel> parse() {
        ArrayList<ListItemDiseaseModel> list = new ArrayList<>();
        try {
            // Each object has a key letter, a name and a numeric id, and the entries appear in
            // ascending key order from B to Z.
            JSONArray array = new JSONArray("[{\"key\":\"B\",\"name\":\"白内障\",\"id\":433},{\"key\":\"B\",\"name\":\"病毒性肝炎\",\"id\":52},{\"key\":\"D\",\"name\":\"单纯性甲状腺肿\",\"id\":301},{\"key\":\"D\",\"name\":\"胆结石\",\"id\":199},{\"key\":\"F\",\"name\":\"风湿性关节炎\",\"id\":156},{\"key\":\"G\",\"name\":\"感冒\",\"id\":641},{\"key\":\"G\",\"name\":\"高血压\",\"id\":124},{\"key\":\"G\",\"name\":\"冠状动脉性心脏病\",\"id\":855},{\"key\":\"J\",\"name\":\"急性阑尾炎\",\"id\":92},{\"key\":\"J\",\"name\":\"甲亢\",\"id\":299},{\"key\":\"J\",\"name\":\"颈椎病\",\"id\":415},{\"key\":\"M\",\"name\":\"慢性胃炎\",\"id\":104},{\"key\":\"M\",\"name\":\"慢性支气管炎\",\"id\":350},{\"key\":\"N\",\"name\":\"尿路感染\",\"id\":663},{\"key\":\"P\",\"name\":\"盆腔炎\",\"id\":393},{\"key\":\"P\",\"name\":\"皮肤过敏\",\"id\":698},{\"key\":\"P\",\"name\":\"贫血\",\"id\":854},{\"key\":\"Q\",\"name\":\"前列腺增生\",\"id\":464},{\"key\":\"Q\",\"name\":\"青光眼\",\"id\":477},{\"key\":\"R\",\"name\":\"乳腺纤维瘤\",\"id\":403},{\"key\":\"R\",\"name\":\"乳腺增生\",\"id\":416},{\"key\":\"S\",\"name\":\"肾结石\",\"id\":457},{\"key\":\"T\",\"name\":\"糖尿病\",\"id\":213},{\"key\":\"X\",\"name\":\"消化性溃疡\",\"id\":114},{\"key\":\"X\",\"name\":\"小儿肺炎\",\"id\":510},{\"key\":\"X\",\"name\":\"小儿腹泻\",\"id\":856},{\"key\":\"Y\",\"name\":\"腰椎间盘突出症\",\"id\":265},{\"key\":\"Z\",\"name\":\"痔疮\",\"id\":839},{\"key\":\"Z\",\"name\":\"中风\",\"id\":588},{\"key\":\"Z\",\"name\":\"子宫肌瘤\",\"id\":426}]");
            ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
        } catch (JSONException e) {
            // A parse failure is only logged; the method still returns the list.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_sticky_listview);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.disease_letter_title);

        initDate();
        // 输入的文字直接按名称过滤列表
        searchView = new CustomSearchView(this);
        // With the button hidden, typing only filters the list and never reaches a search
        // listener.
        searchView.setGoneButton(true)
                .setHint(R.string.disease_search_tip)
                .setFilter(adapter.getFilter());
    }

    /**
     * 跳到所点字母的第一种疾病；列表里没有这个字母时不动。
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        Character[] letters = adapter.getSections();
        // Empty input, missing sections or an empty adapter leave the list where it is.
        if (s == null || s.length() == 0 || letters == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < letters.length; i++) {
            // The Character is unboxed and compared by value, e.g. touching "G" matches the
            // section holding the G diseases.
            if (letters[i] == s.charAt(0)) {
                // Selects the first row of the matched section.
                listview.setSelection(adapter.getPositionForSection(i));
                return;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemDiseaseModel item = adapter.getItem(position);
        Intent intent = new Intent(this, DiseaseDetailActivity.class);
        // Uses the same class_id and class_name extras as the body list.
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
