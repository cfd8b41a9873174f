/*
 * Loads pages of list items from api.cz.examine.list for one lab_no and hands each parsed page to
 * a ReportJYFragment. It follows ListReportJCTask step for step and differs only in endpoint, item
 * type, target type and its single lab_no parameter. requestIndex maps to the pager's requestInit
 * and requestNext to its request.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.examine.list");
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
        // Mirrors hasMore as ListReportJCTask does.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Each response gets a new list. ParseUtil fills the list passed in and its return value
        // is ignored, unlike JYDetailTask, which keeps the returned list.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemJYModel> list = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(list, jsonArray, ListItemJYModel.class);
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
     * The target must be a ReportJYFragment, or the cast throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemJYModel> model) {
        ((ReportJYFragment) getTarget()).onLoadFinish(model);
    }

    /**
     * Call this before requestIndex so lab_no is on the request. It returns this for chaining.
     */
    public ListReportJYTask setClass(String lab_no) {
        appHttpPageRequest.add("lab_no", lab_no);
        return this;
    }

}
