/*
 * Shows a weekly article together with its related articles. The ListItemActicleModel from the
 * Intent or from saved state supplies the title, the date and the id for a WeekArticleDetailTask.
 * onLoadFinish receives an ArticleWeekDetailModel, loads its big photo and renders its HTML
 * content. When datas has entries, it passes the sub-article view to ViewUtils.setGone with false
 * and fills the list. Tapping an entry opens WeekArticleDetail2Activity with that entry, and model
 * is carried across recreation through @Icicle and Bundles.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

    private static final String LIST_ITEM = "list_item";
    @InjectView(R.id.article_detial_sub_article)
    View view;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_body)
    TextView body;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;

    /**
     * Saved in onSaveInstanceState and brought back in init, so after recreation the article comes
     * from saved state instead of the Intent.
     */
    @Icicle
    ListItemActicleModel model;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) Bundles.restoreInstanceState(this, savedInstanceState);
        else model = getIntent().getParcelableExtra(LIST_ITEM);

        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    protected int loadResId() {
        return R.id.article_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.inject(this);
        init(savedInstanceState);

        new HeaderView(this)
                .setTitle(R.string.article_week_detail_title);

        new WeekArticleDetailTask(this, this)
                .setClass(model.id)
                .requestIndex();
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://download.example/app.apk")));
    }

    @Override
    public void onLoadFinish(final ArticleWeekDetailModel model) {
        phone.loadImage(model.big_photo,
                new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);
        body.setText(Html.fromHtml(model.content));

        // An empty datas skips both setGone and the adapter, so the list gets no rows; the click
        // listener is attached either way.
        if (!model.datas.isEmpty()) {
            ViewUtils.setGone(view, false);
            listView.setAdapter(new ListItemActicleAdapter(this, model.datas));
        }
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Intent intent = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
                // The adapter was built from the same datas list, and position indexes it
                // directly: a tap at position 2 sends datas.get(2) as the extra under LIST_ITEM,
                // the key that WeekArticleDetail2Activity reads in init.
                intent.putExtra(LIST_ITEM, model.datas.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the framework saves its own view state first and the @Icicle model
        // field is added afterwards.
        Bundles.saveInstanceState(this, outState);
    }
}
