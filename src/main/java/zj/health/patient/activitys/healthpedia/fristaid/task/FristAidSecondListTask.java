/*
 * Loads the first-aid items of one class from "api.firstaid.list" as a paged list and delivers
 * each parsed page to a FristAidFragment. It mirrors the top-level list task but sends a class_id.
 * setParams should therefore run before requestIndex, so that the id goes out with the request.
 * requestIndex maps to requestInit, requestNext maps to request, and each response's "list" array
 * is parsed by ParseUtil into a new list of ListItemFristAid.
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

public class FristAidSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public FristAidSecondListTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
        appHttpPageRequest.setApiName("api.firstaid.list");
    }

    /**
     * Returns this so the call can be chained onto the constructor. The id is sent under the key
     * "class_id".
     */
    public FristAidSecondListTask setParams(long id)
    {
        appHttpPageRequest.add("class_id", id);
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
    public ArrayList<ListItemFristAid> parse(JSONObject object) throws AppPaserException
    {
        // A missing or non-array "list" gives null here. The result list is always new, so pages
        // are not merged by this task.
        JSONArray result = object.optJSONArray("list");
        ArrayList<ListItemFristAid> list = new ArrayList<>();
        ParseUtil.parseList(list, result, ListItemFristAid.class);
        return list;
    }

    /**
     * This cast requires the constructor's target to be a FristAidFragment.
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

    /**
     * Returns hasMore unchanged, which is true while pages remain.
     */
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
