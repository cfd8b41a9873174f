/*
 * Fetches the details of one order from "api.wlyy.offer.no.details" and delivers a single
 * PatientNumberModel to a PatientNumberDetailActivity. setParams adds the order id, and
 * requestIndex sends the request. parse wraps the whole response object in one model, and result
 * passes it to the activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.PatientNumberDetailActivity;
import com.lanrelor.basichosptial.register.model.PatientNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PatientNumberDetailTask extends RequestCallBackAdapter<PatientNumberModel> implements ListPagerRequestListener {

    /**
     * A page request is used even though the result is one object, so hasMore and requestNext
     * still delegate to it.
     */
    private AppHttpPageRequest<PatientNumberModel> appHttpPageRequest;

    public PatientNumberDetailTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<PatientNumberModel>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.offer.no.details");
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
    public PatientNumberModel parse(JSONObject jsonObject) throws AppPaserException {
        // The whole response object goes to the model constructor, and no "list" array is read.
        return new PatientNumberModel(jsonObject);
    }

    /**
     * The target must be a PatientNumberDetailActivity.
     */
    @Override
    public void result(PatientNumberModel result) {
        ((PatientNumberDetailActivity) getTarget()).onLoadFinish(result);
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    /**
     * Call before requestIndex so the detail request carries order_id; it returns this for
     * chaining.
     */
    public PatientNumberDetailTask setParams(String order_id) {
        appHttpPageRequest.add("order_id", order_id);
        return this;
    }
}
