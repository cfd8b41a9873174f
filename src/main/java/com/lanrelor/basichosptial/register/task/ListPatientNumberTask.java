/*
 * Loads a paged list from "api.wlyy.offer.no.list" and hands it to a PatientNumberListFragment.
 * The constructor sets up the page request, and parse converts the response's "list" array into
 * ListItemPatientNumberModel objects. result passes them to the fragment's onLoadFinish, while
 * paging goes through hasMore, requestIndex and requestNext.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.PatientNumberListFragment;
import com.lanrelor.basichosptial.register.model.ListItemPatientNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListPatientNumberTask extends RequestCallBackAdapter<java.util.ArrayList<ListItemPatientNumberModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<java.util.ArrayList<ListItemPatientNumberModel>> appHttpPageRequest;

    public ListPatientNumberTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<java.util.ArrayList<ListItemPatientNumberModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.offer.no.list");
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
    public ArrayList<ListItemPatientNumberModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemPatientNumberModel> result = new ArrayList<ListItemPatientNumberModel>();
        // The fresh list, the raw "list" array and the model class go to ParseUtil.parseList, so
        // how each element is read is left to that utility and the model.
        ParseUtil.parseList(result, jsonArray, ListItemPatientNumberModel.class);
        return result;
    }

    /**
     * The cast requires the constructor's target to be a PatientNumberListFragment.
     */
    @Override
    public void result(ArrayList<ListItemPatientNumberModel> result) {
        ((PatientNumberListFragment) getTarget()).onLoadFinish(result);
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    /**
     * requestIndex maps to requestMax and requestNext maps to request on the page request. This
     * task adds no parameters of its own.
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
