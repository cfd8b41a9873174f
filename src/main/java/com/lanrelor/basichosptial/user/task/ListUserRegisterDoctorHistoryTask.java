/*
 * Loads the user's doctor-registration history in pages and gives each page to
 * UserRegisterDoctorHistoryFragment. requestIndex calls requestInit on the paged request,
 * requestNext calls request, and hasMore reports the paged request's own answer. parse reads the
 * list array of each response into ListItemRegisterBookHistoryModel objects, and result passes
 * them to the fragment's onLoadFinish. The constructor's target must be that fragment type, or the
 * cast in result fails with ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserRegisterDoctorHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserRegisterDoctorHistoryTask extends
        RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserRegisterDoctorHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new
                AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(activity, this);
        // Only this API name and the target fragment differ from the order list task; the model
        // type and the parsing are the same.
        appHttpPageRequest.setApiName("api.wlyy.order.pt.list");

    }

    @Override
    public void result(ArrayList<ListItemRegisterBookHistoryModel> result) {
        ((UserRegisterDoctorHistoryFragment) getTarget()).onLoadFinish(result);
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
        // This returns the request's hasMore unchanged.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject json) throws AppPaserException {
        // A response without a list array gives null here rather than an exception, because
        // optJSONArray does not throw.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> models = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(models, array, ListItemRegisterBookHistoryModel.class);
        return models;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

}
