/*
 * Registers a new account in one request from a phone number, a password and a valid value.
 * setParams adds all three, passing the password through AesUtils.encryptPass, and must be called
 * before requestIndex sends the request. parse ignores the JSON, so nothing from the response is
 * used. result only posts a RegisterSuccessEvent on the bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import com.pelvofen.utils.AesUtils;

public class UserRegisterTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.user.regist");
    }

    @Override
    public void result(String result) {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    /**
     * Unlike the other tasks, the setter here is named setParams, but it also returns this so it
     * can be chained into requestIndex. A null password throws NullPointerException at the
     * toString call.
     */
    public UserRegisterTask setParams(String phone, String password, String valid) {
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("password", AesUtils.encryptPass(password.toString()));
        appHttpPageRequest.add("valid", valid);
        return this;
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        return "";
    }

    @Override
    public int getSuccess() {
        return R.string.user_sign_success;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
       appHttpPageRequest.request();
    }
}
