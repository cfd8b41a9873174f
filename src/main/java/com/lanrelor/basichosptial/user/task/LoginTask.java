/*
 * Logs a user in and hands the returned user to the screen that asked for it. setClass adds
 * login_name, and the password passed through AesUtils.encryptPass, before requestIndex sends the
 * single request. parse writes the session id into AppContext.session and sets AppContext.isLogin
 * to true before it builds a UserModel from the user object. That shared login state is therefore
 * set during parsing, before result runs.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import com.pelvofen.utils.AesUtils;

public class LoginTask extends
        RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpPageRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.login");
    }

    @Override
    public void result(UserModel result) {
        // The target may be a LoginActivity or a HomeActivity. The two checks are independent, and
        // a target of any other type gets no callback.
        if (mTarget instanceof LoginActivity)
            ((LoginActivity) getTarget()).onLoadFinish(result);
        if (mTarget instanceof HomeActivity)
            ((HomeActivity) getTarget()).onLoadFinish(result);
    }

    public LoginTask setClass(String login_name, String pass_word) {
        appHttpPageRequest.add("login_name", login_name);
        // Calling toString on a String returns the same text. A null pass_word throws
        // NullPointerException here, before anything is sent.
        appHttpPageRequest.add("password", AesUtils.encryptPass(pass_word.toString()));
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
    public UserModel parse(JSONObject json) throws AppPaserException {
        AppContext.session = json.optString("session_id");
        AppContext.isLogin = true;
        return new UserModel(json.optJSONObject("user"));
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
    public void requestIndex() {
        appHttpPageRequest.request();
    }
}
