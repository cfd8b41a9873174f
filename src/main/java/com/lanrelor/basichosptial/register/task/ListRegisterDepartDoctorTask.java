/*
 * Loads the paged doctor schedule list for one department from "api.wlyy.order.schedule.pt" and
 * delivers it to a RegisterDepartDoctorListFragment. Callers call setParams with the department id
 * before requestIndex or requestNext. parse turns the "list" array into ListItemDoctorScheduModel
 * objects through ParseUtil, and result forwards them to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterDepartDoctorListFragment;
import com.lanrelor.basichosptial.register.model.ListItemDoctorScheduModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartDoctorTask extends RequestCallBackAdapter<java.util.ArrayList<ListItemDoctorScheduModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<java.util.ArrayList<ListItemDoctorScheduModel>> appHttpPageRequest;

    public ListRegisterDepartDoctorTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<java.util.ArrayList<ListItemDoctorScheduModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.schedule.pt");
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
    public ArrayList<ListItemDoctorScheduModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemDoctorScheduModel> result = new ArrayList<ListItemDoctorScheduModel>();
        // Element conversion is left to ParseUtil.parseList and the model class, and this method
        // only supplies the empty result list and the "list" array.
        ParseUtil.parseList(result, jsonArray, ListItemDoctorScheduModel.class);
        return result;
    }

    /**
     * The constructor's target must be a RegisterDepartDoctorListFragment, or the cast fails.
     */
    @Override
    public void result(ArrayList<ListItemDoctorScheduModel> result) {
        ((RegisterDepartDoctorListFragment) getTarget()).onLoadFinish(result);
    }

    /**
     * Adds dept_id to the shared page request and returns this for chaining. Call it before
     * requestIndex so the first page carries the department id.
     */
    public ListRegisterDepartDoctorTask setParams(String dept_id) {
        appHttpPageRequest.add("dept_id", dept_id);
        return this;
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    /**
     * Paging is delegated: requestIndex calls requestMax and requestNext calls request on the same
     * page request.
     */
    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }
}
