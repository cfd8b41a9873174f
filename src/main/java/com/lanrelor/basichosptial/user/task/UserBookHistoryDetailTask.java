/*
 * Fetches one order's details by its id and gives them to UserRegisterDetailActivity as an array
 * of display strings. setClass adds the numeric id, requestIndex sends the single request, parse
 * flattens the JSON into eleven strings, and result passes them to onLoadFinish. parse also calls
 * setOrderId on the target with the response's id, so the activity gets the order id during
 * parsing, before result delivers the strings.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends
        RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;

    public UserBookHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.details");
    }

    @Override
    public void result(String[] result) {
        ((UserRegisterDetailActivity) getTarget()).onLoadFinish(result);
    }

    public UserBookHistoryDetailTask setClass(long id) {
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
    public String[] parse(JSONObject json) throws AppPaserException {
        ((UserRegisterDetailActivity) getTarget()).setOrderId(json.optString("id"));
        // Each position is fixed: 0 dept_name, 1 doctor name and title, 2 clinic date and time, 3
        // fee formatted with fee_simple, 4 no, 5 name, 6 treate_card, 7 id_card, 8 phone, 9
        // is_cancel, 10 status. A missing key gives an empty string, because optString does not
        // throw.
        return new String[]{
                json.optString("dept_name"),
                json.optString("doctor_name") + " " + json.optString("doctor_title"),
                json.optString("clinic_date") + " "+json.optString("clinic_time"),
                mActivity.getString(R.string.fee_simple, json.optString("fee")),
                json.optString("no"), json.optString("name"),
                json.optString("treate_card"), json.optString("id_card"),
                json.optString("phone"), json.optString("is_cancel"),json.optString("status")
        };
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
