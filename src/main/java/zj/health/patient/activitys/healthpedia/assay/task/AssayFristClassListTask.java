/*
 * Fetches the assay list from api.fullcheck.first.list in pages and gives each page to an
 * AssayListFragment. requestIndex calls requestInit on the page request, and requestNext calls
 * request; hasMore is read straight from that same object. Each response's list array is turned
 * into ListItemAssayModel items by ParseUtil, and result passes them to the target fragment.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssayFristClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {
    /**
     * Created once in the constructor and reused by every request call, so all paging state lives
     * in this object rather than in the task.
     */
    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssayFristClassListTask(Activity mActivity,Object target){
        super(mActivity,target);
        appHttpPageRequest=new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(mActivity,this);
        appHttpPageRequest.setApiName("api.fullcheck.first.list");
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // The value of hasMore is returned as-is, so the pager depends on what that flag means
        // inside the request class.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject result) throws AppPaserException {
        // optJSONArray returns null when the list key is absent, so in that case
        // ParseUtil.parseList receives null and its own handling decides what the returned list
        // holds.
        JSONArray array=result.optJSONArray("list");
        ArrayList<ListItemAssayModel> list=new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(list,array,ListItemAssayModel.class);
        return list;
    }

    /**
     * The target must be an AssayListFragment; any other target fails the cast when a page
     * arrives.
     */
    @Override
    public void result(final ArrayList<ListItemAssayModel> datas) {
        ((AssayListFragment) getTarget()).onLoadFinish(datas);
    }
}
