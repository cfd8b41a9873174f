/*
 * Shows a fixed list of article categories built from two resource arrays, and opens
 * ArticleListActivity for the tapped one. onCreate sets the layout and header and then calls
 * initDate, which wires up the adapter and click listener before filling the list. onItemClick
 * reads the model back from the adapter by position. It passes the model's id and text as the
 * "class_id" and "class_name" extras, which ArticleListActivity reads.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements OnItemClickListener {
    
    @InjectView(R.id.list_view) ListView listview;
    private ListIemCategoryAdapter adapter;
    
    /**
     * The adapter is attached and the listener registered before any items arrive, so rows are
     * clickable as soon as setItems fills the list. The category models come from the
     * article_category_type and article_category_text arrays.
     */
    private void initDate(){
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        
        ArrayList<ListItemIcoCategoryModel> list;
        list = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(), R.array.article_category_type, R.array.article_category_text, 0);
        adapter.setItems(list);
        list.clear();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
        initDate();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(AppConfig.DEBUG)
            Log.d("Changzheng", "onDestroy");
    }

    /**
     * The extra keys must match the constants in ArticleListActivity: there id becomes the
     * category id and text becomes the header title.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ArticleListActivity.class);
        ListItemIcoCategoryModel model = adapter.getItem(position);
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.text);
        startActivity(intent);
    }
}
