/*
 * Loads the top-level first-aid list from "api.firstaid.list.first" through a paged request and
 * delivers each parsed page to a FristAidFragment. No extra parameters are needed, so the task can
 * be used as soon as it is built. requestIndex maps to the paged request's requestInit,
 * requestNext maps to its request, and hasMore defers to its own page state. Each response's
 * "list" array becomes a fresh list of ListItemFristAid items.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FristAidListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public FristAidListTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
        appHttpPageRequest.setApiName("api.firstaid.list.first");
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
    public ArrayList<ListItemFristAid> parse(JSONObject object) throws AppPaserException
    {
        // optJSONArray gives null when "list" is absent or not an array. A new list is built per
        // response, so every page reaches onLoadFinish as its own list rather than an accumulated
        // one.
        JSONArray result = object.optJSONArray("list");
        ArrayList<ListItemFristAid> list = new ArrayList<>();
        ParseUtil.parseList(list, result, ListItemFristAid.class);
        return list;
    }

    /**
     * The target passed to the constructor must be a FristAidFragment, or the cast in this method
     * fails.
     */
    @Override
    public void result(ArrayList<ListItemFristAid> result)
    {
        ((FristAidFragment) getTarget()).onLoadFinish(result);
    }

    @Override
    public void requestIndex()
    {
        appHttpPageRequest.requestInit();
    }

    @Override
    public boolean hasMore()
    {
        return appHttpPageRequest.hasMore();
    }

    @Override
    public void requestNext()
    {
        appHttpPageRequest.request();
    }
}
