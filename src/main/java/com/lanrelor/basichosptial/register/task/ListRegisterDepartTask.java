/*
 * Loads the paged department list from "api.wlyy.dept.list" and hands it to a DepartListFragment.
 * The constructor creates the page request, and parse converts the "list" array into
 * ListItemRegisterDepartModel objects via ParseUtil. result passes them to the fragment's
 * onLoadFinish. No parameters are added, so only the API name and whatever the page request itself
 * supplies go out.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<java.util.ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<java.util.ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<java.util.ArrayList<ListItemRegisterDepartModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.dept.list");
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
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> result = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(result, jsonArray, ListItemRegisterDepartModel.class);
        // The list is new for each response, and the fragment receives each page's items as a
        // separate list.
        return result;
    }

    /**
     * The target must be a DepartListFragment for this cast to succeed.
     */
    @Override
    public void result(ArrayList<ListItemRegisterDepartModel> result) {
        ((DepartListFragment) getTarget()).onLoadFinish(result);
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    /**
     * requestIndex calls requestMax and requestNext calls request, so the list fragment drives
     * paging through the ListPagerRequestListener methods alone.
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
