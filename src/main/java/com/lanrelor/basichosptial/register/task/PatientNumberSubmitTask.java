/*
 * Submits one order id to "api.wlyy.offer.no" as a single request and notifies a
 * PatientNumberDetailActivity. setClass adds order_id, and requestIndex sends it once. parse
 * ignores the response body and returns an empty string, which result forwards to onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.PatientNumberDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PatientNumberSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    /**
     * Holds a plain AppHttpRequest, not a paged one, despite the field name.
     */
    private AppHttpRequest<String> appHttpPageRequest;

    public PatientNumberSubmitTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<String>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.offer.no");
    }

    @Override
    public int getSuccess() {
        // Returns -1, the same value as getError.
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public String parse(JSONObject jsonObject) throws AppPaserException {
        return "";
    }

    @Override
    public void result(String result) {
        ((PatientNumberDetailActivity) getTarget()).onLoadFinish(result);
    }

    /**
     * hasMore is always false and requestNext does nothing, so requestIndex is the only call that
     * sends anything.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    /**
     * Adds order_id and returns this, so a caller writes setClass(id).requestIndex().
     */
    public PatientNumberSubmitTask setClass(String order_id) {
        appHttpPageRequest.add("order_id", order_id);
        return this;
    }
}
