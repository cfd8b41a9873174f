/*
 * Shows one first-aid entry. onCreate sets the layout, injects the WebView, and takes class_id and
 * class_name from saved state or the intent. It then titles the header with the name, configures
 * the WebView and starts a FristAidDetailTask for that id. onLoadFinish puts the returned HTML
 * into the WebView, and onSaveInstanceState stores both fields so a recreated activity requests
 * the same entry.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.model.FristAidDetailModel;

/**
 * 病急寻医-急救百科详情
 */
public class FristAidDetailActivity
        // 继承BaseLoadViewActivity
        extends BaseLoadViewActivity<FristAidDetailModel> {
    /**
     * 详情内容
     */
    @InjectView(R.id.frist_aid_detail_body)
    WebView body;

    /**
     * 分类名称
     */
    String class_name;

    /**
     * 分类ID
     */
    long class_id;

    /**
     * 配置类资源ID
     */
    @Override
    protected int contentResId() {
        return R.id.frist_aid_detail_scroll;
    }

    @Override
    protected int loadResId() {
        return R.id.frist_aid_detail_loading;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_fristaid_detail);

        // 注入
        BK.inject(this);

        // Must run before the header and the task, because both read class_name and class_id; run
        // later, the title would be null and the request id 0.
        init(savedInstanceState);

        new HeaderView(this).setTitle(class_name);

        body.getSettings().setJavaScriptEnabled(true);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        body.setWebViewClient(new WebViewClient());
        body.getSettings().setDefaultTextEncodingName("UTF-8");

        new FristAidDetailTask(this, this).setClass(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {// configuration changed
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // On a fresh start the values come from the intent extras that
            // FristAidSecondListActivity puts in; a missing class_id reads as 0 and a missing name
            // as null.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    @Override
    public void onLoadFinish(FristAidDetailModel data) {
        // The content string is loaded as UTF-8 HTML with no base URL and no history URL.
        body.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
