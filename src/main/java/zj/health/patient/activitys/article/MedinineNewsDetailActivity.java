/*
 * Shows one medicine news article. Its title and date come from the ListItemActicleModel passed in
 * the launching Intent, or restored from saved state, and a detail task is started with that
 * model's id. onLoadFinish then fills the body with the returned HTML. The photo layout is passed
 * to ViewUtils.setGone with true, and tapping the source line hands a download link to whichever
 * app handles ACTION_VIEW.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    private static final String LIST_ITEM = "list_item";
    @InjectView(R.id.article_detial_sub_article)
    View view;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_photo_layout)
    FrameLayout layout;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_body)
    TextView body;

    /**
     * Chosen in init: on recreation it is taken from saved state, otherwise from the Intent extra
     * under LIST_ITEM. onCreate later reads its id for the task.
     */
    ListItemActicleModel model;

    /**
     * The views must already be bound when this runs, because it writes model.title and model.date
     * into title and date and sets the source label from a string resource.
     */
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
                .setTitle(R.string.medicine_use_need_know_detail_title);

        ViewUtils.setGone(layout,true);

        new MedicineNewsDetailTask(this, this)
                .setClass(model.id)
                .requestIndex();
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://download.example/app.apk")));
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        // The parameter shadows the model field. Html.fromHtml parses content so that its tags
        // become styled text rather than showing literally.
        body.setText(Html.fromHtml(model.content));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
