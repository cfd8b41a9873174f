/*
 * Fetches the carousel picture list and saves it through HomePageConfig, then posts a
 * HeaderSuccessEvent on the bus. The constructor builds the request once with its API name and
 * client_type. requestIndex sends that request, parse takes the "list" array from the response,
 * and result stores it. Paging is not supported: requestNext does nothing and hasMore is false.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HeaderPiclTask extends
        RequestCallBackAdapter<JSONArray> implements
        ListPagerRequestListener {

    private AppHttpRequest<JSONArray> appHttpPageRequest;

    public HeaderPiclTask(Activity activity, Object target) {
        super(activity, target);
        // Passing this as the callback routes the response to this object's parse and result.
        appHttpPageRequest = new AppHttpRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.chyy.carousel.picture.list");
        appHttpPageRequest.add("client_type", "7");
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public JSONArray parse(JSONObject rawData) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or is not an array, so result can be
        // handed null.
        return rawData.optJSONArray("list");
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(JSONArray sources) {
        HomePageConfig.store(mActivity, sources);
        // The event carries no data, so the list is stored before the event is posted.
        BusProvider.getInstance().post(new Events.HeaderSuccessEvent());
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void finishRequest(Message msg) {

    }

    @Override
    public int getError() {
        return 0;
    }

    @Override
    public int getSuccess() {
        return 0;
    }
}
