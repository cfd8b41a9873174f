/*
 * Shows a fixed list of medicine categories, loaded from a string-array resource, under a search
 * box; a search or a row tap opens another screen. onCreate sets the layout and runs BK.inject
 * before initDate, because initDate uses the injected listview. A search starts
 * MedicineSearchActivity with the keyword. A tap picks the next activity by row position, so the
 * order of R.array.drug_category must match the cases in onItemClick.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class MedicineCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.list_view)
    ListView listview;

    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;
    private CustomSearchView searchView;

    /**
     * Fills the adapter from the drug_category array and registers this activity as the click
     * listener. Row order here is what onItemClick's positions refer to.
     */
    private void initDate() {
        adapter = new StringFactroyAdapter<>(this);
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.drug_category));
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        // Injection has to come before initDate, since listview stays null until it runs.
        BK.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_title);

        searchView = new CustomSearchView(this);
        // The search view reports back through this activity's verify and search methods.
        searchView.setGoneButton(false).setEmpty(R.string.medicine_search_tip).setOnSearchListener(this).setHint(R.string.medicine_search_tip);
        initDate();
    }

    @Override
    public boolean verify(String keyword) {
        return true;
    }

    @Override
    public void search(String keyword) {
        Intent intent = new Intent(this, MedicineSearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows 0 to 3 each map to one screen. Row 2 opens the article list with class_id 3 and the
        // localized "use need know" title. Any other position leaves intent null, so nothing
        // starts.
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(this, MedicineTopListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineClassListActivity.class);
                break;
            case 2:
                intent = new Intent(this, ArticleListActivity.class);
                intent.putExtra("class_id", 3);
                intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
                break;
            case 3:
                intent = new Intent(this, MedicineFirstAidListActivity.class);
                break;
        }
        // The guard stops startActivity from receiving null when the position has no case.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
