/*
 * Shows one article. The title and date appear at once from the list item passed in, while the
 * body and large photo are filled in later by onLoadFinish from the ArticleDetailTask result.
 * onCreate must set the layout before init writes into the views, and init must set model before
 * the task is built from model.id. The model field is saved and restored, so after recreation the
 * article is rebuilt without the intent. contentResId and loadResId give the base class the ids of
 * the scrolling content view and the loading view.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    private static final String LIST_ITEM = "list_item";

    @InjectView(R.id.article_detail_from) TextView from;
    @InjectView(R.id.article_detail_date) TextView date;
    @InjectView(R.id.article_detail_title) TextView title;
    @InjectView(R.id.article_body) TextView body;
    @InjectView(R.id.article_photo) NetworkedCacheableImageView phone;

    ListItemActicleModel model;

    /**
     * model must be non-null when this returns. An intent without a "list_item" extra leads to a
     * NullPointerException on model.title, and so does a saved bundle that lacks the model.
     */
    private void init(Bundle savedInstanceState){
        if (savedInstanceState!=null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            model = getIntent().getParcelableExtra(LIST_ITEM);

        }
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    /**
     * Opens the fixed download address with ACTION_VIEW, so the system chooses which app handles
     * it.
     */
    @OnClick(R.id.article_detail_from) void downLoad() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://download.example/app.apk")));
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

        new HeaderView(this).setTitle(R.string.article_detail_title);
        new ArticleDetailTask(this, this).setClass(model.id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(ArticleDetailModel result) {
        phone.loadImage(result.big_photo, new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);

        body.setText(Html.fromHtml(result.content));
    }
}
