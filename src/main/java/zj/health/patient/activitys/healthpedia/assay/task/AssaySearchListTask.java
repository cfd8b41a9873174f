/*
 * Runs a paged keyword search against api.fullcheck.search and gives each page of results to an
 * AssaySearchFragment. setParams adds the keyword before requestIndex calls requestInit;
 * requestNext calls request on the same page request, and hasMore is read from it. Each response's
 * list array is turned into ListItemAssayModel items by ParseUtil, and result hands them to the
 * target fragment.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssaySearchListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {
    /**
     * Created once in the constructor and shared by requestIndex, requestNext and hasMore, so they
     * all see the same paging state.
     */
    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssaySearchListTask(Activity mActivity,Object target){
        super(mActivity,target);
        appHttpPageRequest=new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(mActivity,this);
        appHttpPageRequest.setApiName("api.fullcheck.search");
    }

    /**
     * Adds the keyword parameter and returns this for chaining after the constructor; call it
     * before requestIndex so the first request includes it.
     */
    public AssaySearchListTask setParams(String keyword){
        appHttpPageRequest.add("keyword",keyword);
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
        // The value of hasMore is passed through unchanged, so this answer comes from the request
        // object's own page state.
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
        // optJSONArray returns null when the list key is absent, so ParseUtil.parseList then
        // receives null and its own handling decides the result.
        JSONArray array=result.optJSONArray("list");
        ArrayList<ListItemAssayModel> list=new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(list,array,ListItemAssayModel.class);
        return list;
    }

    /**
     * The target must be an AssaySearchFragment; any other target fails the cast when results
     * arrive.
     */
    @Override
    public void result(ArrayList<ListItemAssayModel> datas) {
        ((AssaySearchFragment) getTarget()).onLoadFinish(datas);
    }
}
