/*
 * Changes the user's password and then clears the local login. setClass passes both the old and
 * the new password through AesUtils.encryptPass before adding them, and requestIndex sends the
 * single request. When a result arrives, the re_pass and pass_word entries in AppConfig are reset,
 * the shared AppContext login flag and session are cleared, and a RegisterSuccessEvent is posted
 * on the bus for its subscribers.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import com.pelvofen.utils.AesUtils;

public class UpdatePassTask extends
        RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.change.password");
    }

    @Override
    public void result(Integer result) {
        // The saved password and the in-memory session are both cleared, so after a password
        // change no part of the old login is left in AppConfig or AppContext.
        AppConfig config = AppConfig.getInstance(mActivity);
        config.set("re_pass", "0");
        config.set("pass_word", "");
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public UpdatePassTask setClass(String old_psw, String new_psw) {
        appHttpPageRequest.add("old_psw", AesUtils.encryptPass(old_psw));
        appHttpPageRequest.add("new_psw", AesUtils.encryptPass(new_psw.toString()));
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
    public Integer parse(JSONObject json) throws AppPaserException {
        return 1;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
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
