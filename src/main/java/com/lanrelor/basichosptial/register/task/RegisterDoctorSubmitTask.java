/*
 * Books a doctor's appointment through "api.wlyy.order.pt" and delivers the booking details as
 * strings to a RegisterDepartDoctorSubmitActivity. setClass adds the schedule, card, patient and
 * validation fields, and requestIndex sends one request. parse maps the response into a
 * fixed-position string array, which result passes to onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterDepartDoctorSubmitActivity;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDoctorSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpPageRequest;

    public RegisterDoctorSubmitTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<String[]>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.pt");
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
        // The array has 10 slots, but only indices 0 to 5 are filled; indices 6 to 9 stay null.
        String str[] = new String[10];
        str[0] = jsonObject.optString("dept_name");
        str[1] = jsonObject.optString("doctor_name");
        // Date and session type are joined with four spaces; for example, date D and type T give
        // "D    T".
        str[2] = jsonObject.optString("clinic_date") + "    " + jsonObject.optString("sxw_type");
        // fee defaults to 0 when absent and is turned into a String before formatting, so fee 12
        // is inserted as "12" into R.string.fee_simple.
        str[3] = mActivity.getString(R.string.fee_simple, jsonObject.optInt("fee", 0) + "");
        str[4] = jsonObject.optString("seq_code");
        str[5] = jsonObject.optString("address");
        return str;
    }

    @Override
    public void result(String[] result) {
        ((RegisterDepartDoctorSubmitActivity) getTarget()).onLoadFinish(result);
    }

    /**
     * Parameters map as follows: scheduler_id goes to "schedult_id", card_no to "treate_card" and
     * idcard to "id_card". The method returns this for chaining.
     */
    public RegisterDoctorSubmitTask setClass(String scheduler_id, String card_no, String name, String idcard, String phone, String valid) {
        appHttpPageRequest.add("schedult_id", scheduler_id);
        appHttpPageRequest.add("treate_card", card_no);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("id_card", idcard);
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("valid", valid);
        return this;
    }

    /**
     * Single request: hasMore is false, requestNext is empty, and requestIndex sends the booking.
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
