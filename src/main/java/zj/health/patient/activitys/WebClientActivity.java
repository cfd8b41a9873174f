/*
 * Shows a web page in a WebView behind a loading indicator. onCreate sets the layout, injects
 * views, and either restores type and url or reads type from the intent. It then enables
 * JavaScript, shows the loading state and loads the URL chosen by type. When page progress reaches
 * 100, the loading state is dismissed with a SUCCESS message. Type and url are saved and restored
 * through Icepick's Bundles, which uses the companion $$Icicle class.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {
    /**
     * url and type are package-private so the WebClientActivity$$Icicle helper in the same package
     * can read and write them.
     */
    String url;
    int type;
    private HeaderView headerView;
    private WebView mWebView;

    /**
     * After recreation both type and url come from the bundle. On a fresh start only type is read
     * from the intent extra, defaulting to 0, and url stays null until load() sets it.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            this.type = getIntent().getIntExtra("type", 0);
        }
    }

    private void load() {
        // Only type 0 sets a title and a fixed URL. Any other type leaves url as restored from the
        // bundle, or null on a fresh start.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=711";
                break;
            default:
                break;
        }

        mWebView.loadUrl(url);
    }

    @Override
    public void onLoadFinish(Void result) {
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick stores type and url here so init can restore them when the activity is
        // recreated.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        BK.inject(this);
        headerView = new HeaderView(this);
        // init must run before load(), because load() picks the URL from type.
        init(savedInstanceState);
        mWebView = (WebView) this.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The loading state is shown before the page starts loading. The progress callback below
        // is what dismisses it.
        show();
        load();
        // Setting a WebViewClient makes links that are followed open inside this WebView rather
        // than in an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only full progress counts. Partial updates are ignored, so the loading view
                // stays until the page reports 100.
                if (progress == 100) {
                    Message message = Message.obtain();
                    message.what = AppHttpRequest.SUCCESS;
                    dismiss(message);
                }
            }

        });
    }

}
