/*
 * Loads pages of list items from api.wlyy.inspect.list, sent with patient_name and treate_card
 * parameters, and hands each parsed page to a ReportJCFragment. Paging goes through
 * AppHttpPageRequest: requestIndex maps to the pager's requestInit, requestNext maps to its
 * request, and hasMore is the pager's own answer. setClass must be called before the first request
 * so that both parameters are sent.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.inspect.list");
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
        // This returns the pager's hasMore value directly; callers depend on this exact value.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Each call builds a fresh list holding only this response's items. ParseUtil fills the
        // list passed in, and its return value is not used here.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemJCModel> list = new ArrayList<ListItemJCModel>();
        ParseUtil.parseList(list, jsonArray, ListItemJCModel.class);
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    /**
     * The target must be a ReportJCFragment, or the cast throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemJCModel> model) {
        ((ReportJCFragment) getTarget()).onLoadFinish(model);
    }

    public ListReportJCTask setClass(String patient_name, String treate_card) {
        appHttpPageRequest.add("patient_name", patient_name);
        appHttpPageRequest.add("treate_card", treate_card);
        return this;
    }
}
