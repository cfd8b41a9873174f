/*
 * Shows article categories as swipeable tabs. The category names and ids come from the same
 * resource arrays that ArticleCategoryActivity uses. They feed an ArticleCategroyAdapter built on
 * the support fragment manager, and the tab strip follows the pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @InjectView(R.id.pager) ViewPager pager;
    @InjectView(R.id.tabs) PagerSlidingTabStrip tabs;

    private ArticleCategroyAdapter adapter;

    private String[] titles;
    private int[] ids;

    /**
     * The adapter is set on the pager before setViewPager so the tab strip can read pages from it.
     * The titles and ids are passed as two separate arrays.
     */
    private void init(){
        titles = getResources().getStringArray(R.array.article_category_text);
        ids = getResources().getIntArray(R.array.article_category_type);

        adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), titles, ids);

        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
        init();
    }
}
