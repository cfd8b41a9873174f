/*
 * Sends edited profile fields, namely name, treate_card, id_card and sex, to the info-modify API
 * in one request. setClass adds the four parameters and returns this so it can be chained into
 * requestIndex. The response body is not read: parse returns 1 without looking at the JSON. On a
 * result, a RegisterSuccessEvent is posted on the bus. The register and change-password tasks post
 * the same event, so its subscribers also react to a profile update.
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

public class UpdateUserInfoTask extends
        RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;
    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.info.modify");
    }

    @Override
    public void result(Integer result) {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public UpdateUserInfoTask setClass(String name, String treate_card, String id_card,
                                 String sex) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("treate_card", treate_card);
        appHttpPageRequest.add("id_card", id_card);
        appHttpPageRequest.add("sex", sex);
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

    /**
     * Returns a string resource id here, where some of the other tasks return 0 or -1.
     */
    @Override
    public int getSuccess() {
        return R.string.update_success;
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
