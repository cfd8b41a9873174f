/*
 * Fetches one record's details from api.wlyy.inspect.details and turns the response into five
 * labelled rows for a ReportJCDetailActivity. Callers set the id with setClass before calling
 * requestIndex, because the parameter must be on the request when it is sent. The task makes a
 * single request: hasMore is always false and requestNext does nothing.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements
        ListPagerRequestListener {
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpPageRequest;

    public JCDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.inspect.details");
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Every value is read from the nested obj object, and the rows come out in a fixed order.
        // patient_name, inspect_class and requested_date_time get type 0, then desc and diagnose
        // get type 1. Each label is a string resource id.
        JSONObject detail=jsonObject.optJSONObject("obj");
        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();
        KeyValueModel patientName = new KeyValueModel();
        patientName.key(R.string.report_jc_name);
        patientName.value(detail, "patient_name");
        patientName.type = 0;
        list.add(patientName);
        KeyValueModel typeName = new KeyValueModel();
        typeName.key(R.string.report_jy_sampleitem);
        typeName.value(detail, "inspect_class");
        typeName.type = 0;
        list.add(typeName);
        KeyValueModel time = new KeyValueModel();
        time.key(R.string.report_jy_time);
        time.value(detail, "requested_date_time");
        time.type = 0;
        list.add(time);
        KeyValueModel desc = new KeyValueModel();
        desc.type=1;
        desc.key(R.string.report_jc_description);
        desc.value(detail, "desc");
        list.add(desc);
        KeyValueModel dia = new KeyValueModel();
        dia.type=1;
        dia.key(R.string.report_jc_diagnose);
        dia.value(detail, "diagnose");
        list.add(dia);
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    /**
     * The target given to the constructor must be a ReportJCDetailActivity, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public void result(ArrayList<KeyValueModel> model) {
        ((ReportJCDetailActivity) getTarget()).onLoadFinish(model);
    }

    /**
     * Adds id as a request parameter and returns this so calls can be chained, e.g. new
     * JCDetailTask(activity, target).setClass(id).requestIndex().
     */
    public JCDetailTask setClass(String id) {
        appHttpPageRequest.add("id", id);
        return this;
    }

}
