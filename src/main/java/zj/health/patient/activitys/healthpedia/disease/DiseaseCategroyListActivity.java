/*
 * Entry screen for disease browsing, offering a search box and a short category list. The
 * categories are read from the disease_category array resource into a string adapter. A submitted
 * search opens DiseaseSearchActivity with the typed keyword. A tap on a category is routed purely
 * by its row position to one of four browse screens: common, body, letter, or department lists.
 */
package zj.health.patient.activitys.healthpedia.disease;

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
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class DiseaseCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;

    private CustomSearchView searchView;

    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;

    /**
     * Dereferences listview, so the field has to be assigned before this runs; in onCreate that
     * happens after setContentView and BK.inject.
     */
    private void initDate() {
        adapter = new StringFactroyAdapter<>(this);
        // The row order of the array resource decides which screen each position opens in
        // onItemClick, so reordering the resource changes the routing.
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.disease_category));
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.disease_title);

        searchView = new CustomSearchView(this);

        // Makes this activity the search listener, so its verify and search methods below handle
        // the typed query.
        searchView.setGoneButton(false)
                .setEmpty(R.string.disease_search_tip)
                .setOnSearchListener(this)
                .setHint(R.string.disease_search_tip);
        initDate();
    }

    @Override
    public boolean verify(String s) {
        // Accepts every query, including an empty string, so search is always reached with
        // whatever was typed.
        return true;
    }

    @Override
    public void search(String s) {
        Intent intent = new Intent(this, DiseaseSearchActivity.class);
        // The query is passed unchanged under the "keyword" extra.
        intent.putExtra("keyword", s);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Positions 0 to 3 map to the four browse screens; any other position leaves intent null
        // and nothing is started.
        switch (position) {
            case 0:
                intent = new Intent(this, DiseaseCommonListActivity.class);
                break;
            case 1:
                intent = new Intent(this, DiseaseBodyListActivity.class);
                break;
            case 2:
                intent = new Intent(this, DiseaseLetterListActivity.class);
                break;
            case 3:
                intent = new Intent(this, DiseaseDepartFristListActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
