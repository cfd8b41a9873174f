/*
 * Fetches the details of one doctor-registration order by its id and passes them to
 * UserRegisterDetailActivity.onLoadFinish as display strings. setClass adds the id, requestIndex
 * sends one request, and parse builds the array from the JSON. Unlike the order detail task, it
 * does not call setOrderId. Its array is also shorter, with eight entries and no treate_card,
 * is_cancel or status. Code that reads it must not assume the eleven-entry layout.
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

public class UserRegisterDoctorHistoryDetailTask extends
        RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpPageRequest;
    public UserRegisterDoctorHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.pt.details");
    }

    @Override
    public void result(String[] result) {
        ((UserRegisterDetailActivity) getTarget()).onLoadFinish(result);
    }

    public UserRegisterDoctorHistoryDetailTask setClass(long id) {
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
        // The layout is 0 dept_name, 1 doctor name and title, 2 clinic_date and sxw_type joined by
        // a space, 3 fee formatted through fee_simple, 4 no, 5 name, 6 id_card, 7 phone.
        return new String[]{
                json.optString("dept_name"),
                json.optString("doctor_name") + " " + json.optString("doctor_title"),
                json.optString("clinic_date") + " "+json.optString("sxw_type"),
                mActivity.getString(R.string.fee_simple, json.optString("fee")),
                json.optString("no"), json.optString("name"),
                json.optString("id_card"),
                json.optString("phone")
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
