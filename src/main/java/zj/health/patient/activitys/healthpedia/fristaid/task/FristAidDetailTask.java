/*
 * Fetches one first-aid record from the "api.firstaid.detail" endpoint and hands the parsed model
 * to a FristAidDetailActivity. The constructor builds a single (non-paged) request that reports
 * back to this task. The id must be added through setClass before requestIndex sends the request.
 * The response's "firstaid" object becomes the model, which result forwards to the activity's
 * onLoadFinish. Paging is inert here: hasMore is always false and requestNext does nothing.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.model.FristAidDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter<FristAidDetailModel> implements ListPagerRequestListener
{
    private AppHttpRequest<FristAidDetailModel> appHttpPageRequest;

    public FristAidDetailTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<FristAidDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.firstaid.detail");
    }

    public FristAidDetailTask setClass(long id)
    {
        appHttpPageRequest.add("id", id);
        return this;
    }


    @Override
    public int getSuccess()
    {
        return 0;
    }

    @Override
    public int getError()
    {
        return -1;
    }

    @Override
    public FristAidDetailModel parse(JSONObject object) throws AppPaserException
    {
        // optJSONObject yields null when "firstaid" is missing or not an object, and that null
        // goes straight into the model constructor.
        JSONObject result = object.optJSONObject("firstaid");
        return new FristAidDetailModel(result);
    }

    /**
     * The target given to the constructor must be a FristAidDetailActivity, or this cast throws
     * ClassCastException.
     */
    @Override
    public void result(FristAidDetailModel result)
    {
        ((FristAidDetailActivity) getTarget()).onLoadFinish(result);
    }

    @Override
    public void requestIndex()
    {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore()
    {
        return false;
    }

    @Override
    public void requestNext()
    {

    }
}
