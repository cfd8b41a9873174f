/*
 * Fetches assay items for one class_id from api.fullcheck.second.list in pages and gives each page
 * to an AssayListFragment. setParams adds class_id before requestIndex calls requestInit on the
 * page request; requestNext calls request, and hasMore is read from that same object. Each
 * response's list array becomes ListItemAssayModel items through ParseUtil, and result hands them
 * to the target fragment.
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

public class AssaySecondClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {
    /**
     * Created once in the constructor and shared by all request calls, so the paging state and the
     * added class_id stay with this object.
     */
    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssaySecondClassListTask(Activity mActivity,Object target){
        super(mActivity,target);
        appHttpPageRequest=new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(mActivity,this);
        appHttpPageRequest.setApiName("api.fullcheck.second.list");
    }

    /**
     * Adds class_id to the request and returns this for chaining; call it before requestIndex so
     * the first request includes it.
     */
    public AssaySecondClassListTask setParams(long class_id){
        appHttpPageRequest.add("class_id",class_id);
        return this;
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
        // The value of hasMore is passed through unchanged, so the pager's stopping rule is set by
        // the request class.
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
        // optJSONArray returns null when the list key is absent, so ParseUtil.parseList receives
        // null in that case and its own handling decides the result.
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
    public void result(ArrayList<ListItemAssayModel> datas) {
        ((AssayListFragment) getTarget()).onLoadFinish(datas);
    }
}
