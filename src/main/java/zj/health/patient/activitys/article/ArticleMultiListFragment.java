/*
 * A paged list of articles for one category id, built on PagedItemMultiTypeFragment; the create
 * methods here supply its data list, adapter and loader. The id chooses both the loader and the
 * detail screen. Ids of 10 and up use ArticleListTask and ArticleDetailActivity, while lower ids
 * use WeekArticleListTask and WeekArticleDetailActivity. The id comes from the arguments set by
 * newInstance, or from saved state after recreation.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.article.task.WeekArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment<ListItemActicleModel> {

    private static final String CLASS_ID = "class_id";

    int id;

    /**
     * Create the fragment through this factory: onCreate reads the id from these arguments, and
     * without them getArguments returns null.
     */
    public static ArticleMultiListFragment newInstance(int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt(CLASS_ID, classId);
        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // For example, id 12 gives an ArticleListTask and id 3 gives a WeekArticleListTask; either
        // way setClass passes the id to the chosen task.
        ListPagerRequestListener loader;
        // ids below 10 are weekly article categories
     	if (id >= 10) {
            loader = new ArticleListTask(getActivity(), this).setClass(id);
        } else {
            loader = new WeekArticleListTask(getActivity(), this).setClass(id);
        }
        return loader;
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState!=null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            id = getArguments().getInt(CLASS_ID);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if(isUsable()){
            ListItemActicleModel model = (ListItemActicleModel)l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // This must agree with the split in createLoader so that weekly items open the weekly
            // detail screen. The model goes under the "list_item" key that ArticleDetailActivity
            // reads.
            if (this.id < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }
            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
