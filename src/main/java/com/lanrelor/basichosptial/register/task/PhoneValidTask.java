/*
 * Sends a phone number and a type to "api.wlyy.regist.valid" as a single request. setClass adds
 * both parameters, and requestIndex sends them. parse and result do nothing with the response, so
 * the caller gets no data back.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpPageRequest;

    public PhoneValidTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<Void>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.regist.valid");
    }

    @Override
    public int getSuccess() {
        // Unlike the other tasks, this returns a string resource id, R.string.user_sms_msg,
        // instead of 0.
        return R.string.user_sms_msg;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public Void parse(JSONObject jsonObject) throws AppPaserException {
        // The response body is discarded and the Void result is null.
        return null;
    }

    @Override
    public void result(Void result) {

    }

    /**
     * A single request only: hasMore is false and requestNext is empty.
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
     * Adds "phone" and "type" and returns this for chaining before requestIndex.
     */
    public PhoneValidTask setClass(String phone, String type) {
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("type", type);
        return this;
    }
}
