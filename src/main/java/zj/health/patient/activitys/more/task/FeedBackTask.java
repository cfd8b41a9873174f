/*
 * Sends a single user-feedback request to the "api.user.feedback" API, then closes the calling
 * activity once a result arrives. setClass must be called before requestIndex so that the content
 * and contact parameters are attached when the request fires. The server response is not read:
 * parse returns an empty string. There is no paging: requestNext does nothing and hasMore is
 * always false.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public FeedBackTask(Activity mActivity, Object tag) {
        super(mActivity, tag);
        // The request reports back to this object, so parse and result below are the callbacks for
        // this one call.
        appHttpPageRequest = new AppHttpRequest<String>(mActivity, this);
        appHttpPageRequest.setApiName("api.user.feedback");
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public int getSuccess() {
        // String resource id for the success message.
        return R.string.more_feedback_3;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public String parse(JSONObject jsonObject) throws AppPaserException {
        return "";
    }

    @Override
    public void result(String result) {
        // Runs after a result is delivered, so the feedback screen closes on its own after the
        // request.
        mActivity.finish();
    }

    public FeedBackTask setClass(String content, String number) {
        // The message sent is the user text, then a formatted resource string filled with 711L,
        // then the app version in parentheses; for user text "abc" and version "X" the content is
        // "abc" + that formatted string + "(X)".
        appHttpPageRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, 711L)+"("+AppContext.mVersion+")");
        appHttpPageRequest.add("contact_way", number);
        return this;
    }
}
