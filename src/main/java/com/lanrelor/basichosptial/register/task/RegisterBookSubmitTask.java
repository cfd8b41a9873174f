/*
 * Submits an appointment booking to "api.wlyy.order" and returns the fee and admission time to a
 * RegisterBookSubmitActivity. setClass copies the fields of a RegisterInfoModel into the request,
 * choosing the extra fields by booking type. requestIndex sends it once. parse builds a two-string
 * array that result forwards to onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterBookSubmitActivity;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约挂号提交
 */
public class RegisterBookSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpPageRequest;

    public RegisterBookSubmitTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<String[]>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.order");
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
    public String[] parse(JSONObject jsonObject) throws AppPaserException {
        // Index 0 holds the fee text and index 1 the "admit_range" value; the activity reads them
        // by these positions.
        String[] str = new String[2];

        // reg_fee is inserted into the R.string.fee_simple format, and optString yields an empty
        // string when the field is absent.
        str[0] = mActivity.getString(R.string.fee_simple, jsonObject.optString("reg_fee"));
        str[1] = jsonObject.optString("admit_range");
        return str;
    }

    @Override
    public void result(String[] result) {
        ((RegisterBookSubmitActivity) getTarget()).onLoadFinish(result);
    }

    /**
     * The keys "schedult_id" and "no" are sent as written, with "no" taken from queue_no.
     */
    public RegisterBookSubmitTask setClass(RegisterInfoModel model, String book_type) {
        appHttpPageRequest.add("type", book_type);
        appHttpPageRequest.add("schedult_id", model.schedult_id);
        appHttpPageRequest.add("no", model.queue_no);
        appHttpPageRequest.add("name", model.name);
        appHttpPageRequest.add("phone", model.phone);
        appHttpPageRequest.add("valid", model.valid);
        // Type "1" adds treate_card and type "2" adds address. Any other value, or null, adds
        // neither, because the literal is on the left of equals. For example, book_type "2" sends
        // address but no treate_card.
        if ("1".equals(book_type)) {
            appHttpPageRequest.add("treate_card", model.treate_card);
        }
        if ("2".equals(book_type)) {
            appHttpPageRequest.add("address", model.address);
        }
        // id_card is added for every booking type.
        appHttpPageRequest.add("id_card", model.idcard);
        return this;
    }

    /**
     * One request only: hasMore is false and requestNext does nothing.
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
}
