/*
 * Cancels one order by its id. setClass adds the id parameter and returns this, so it can be
 * chained into requestIndex, which sends one request to the cancel API. A loading dialog is shown
 * in beforeRequest and dismissed in finishRequest. On a result, the hosting activity is closed
 * with result code 1002, which the screen that started it can see through onActivityResult. There
 * is no paging: requestNext is empty and hasMore returns false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends
        RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;
    private Dialog loading;
    public CancelRegisterTask(Activity activity, Object target) {
        super(activity, target);
        // The dialog is built once, when the task is created, and is reused by every request this
        // task makes; the isShowing checks keep it from being shown twice or dismissed when
        // hidden.
        loading = DialogHelper.loadingDialog(activity);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.cancel");
    }

    @Override
    public void result(Integer result) {
        Intent data = new Intent();
        // The Intent has no extras, so only the code 1002 reaches the caller.
        mActivity.setResult(1002, data);
        mActivity.finish();
    }

    public CancelRegisterTask setClass(String id) {
        appHttpPageRequest.add("id", id);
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
    public void beforeRequest() {
        if (!loading.isShowing()) loading.show();
    }

    @Override
    public void finishRequest(Message msg) {
        if (loading.isShowing()) loading.dismiss();
    }

    @Override
    public Integer parse(JSONObject json) throws AppPaserException {
        return 1;
    }

    @Override
    public int getSuccess() {
        return -1;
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
