/*
 * Shows a single week article entry. init takes the ListItemActicleModel from saved state or from
 * the Intent extra, the header shows the entry's own title, and a WeekArticleDetailTask2 is
 * started with its id. When onLoadFinish receives the ArticleDetailModel, it loads big_photo into
 * the image view with a placeholder and renders the HTML content as the body.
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
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {

    private static final String LIST_ITEM = "list_item";

    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_body)
    TextView body;
    /**
     * Holds the tapped list entry. WeekArticleDetailActivity puts it in the Intent under
     * "list_item", the same key that LIST_ITEM names here.
     */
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

        // Unlike the other two screens, the header uses the entry's title rather than a fixed
        // string resource, so init must already have set model.
        new HeaderView(this)
                .setTitle(model.title);

        new WeekArticleDetailTask2(this, this)
                .setClass(model.id)
                .requestIndex();
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://download.example/app.apk")));
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        // The placeholder drawable is shown in the view while the image named by big_photo loads.
        phone.loadImage(model.big_photo,
                new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);
        body.setText(Html.fromHtml(model.content));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
