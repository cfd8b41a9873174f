/*
 * Sends a phone number to the forgotten-password API in one request. setClass must be called
 * before requestIndex so that the phone parameter is on the request; it returns this so the two
 * calls can be chained. result does nothing and parse ignores the JSON, so this class adds no
 * handling beyond the string resource id that getSuccess returns.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel> implements
        ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.forgot.password");
    }

    @Override
    public void result(ArticleDetailModel result) {
    }

    public ForgetPassTask setClass(String phone) {
        appHttpPageRequest.add("phone", phone);
        return this;
    }

    /**
     * This is a one-shot request with no next page, so this method is empty and hasMore returns
     * false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public ArticleDetailModel parse(JSONObject json) throws AppPaserException {
        return null;
    }

    @Override
    public int getSuccess() {
        return R.string.user_chane_pass_success;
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
