/*
 * Loads the user's order history in pages for UserBookHistoryFragment. requestIndex calls
 * requestInit on the paged request, requestNext calls request, and hasMore passes on the paged
 * request's own answer. parse turns each response's list array into
 * ListItemRegisterBookHistoryModel objects. result hands that list to the fragment's onLoadFinish.
 * The target given to the constructor must be a UserBookHistoryFragment, or the cast in result
 * throws ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends
        RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserBookHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new
                AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.list");
    }

    @Override
    public void result(ArrayList<ListItemRegisterBookHistoryModel> result) {
        ((UserBookHistoryFragment) getTarget()).onLoadFinish(result);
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
        // This returns the request's hasMore directly.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject json) throws AppPaserException {
        // optJSONArray does not throw: a missing list key, or one that is not an array, gives null
        // instead. A new list is built for each response, so one page's models are never mixed
        // into another page's list.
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
