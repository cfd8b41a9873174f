/*
 * Fetches the call-number list for one treatment card page by page and hands each parsed page to
 * CallNumberFragment. The caller sets the card with setParams. requestIndex then starts at page
 * one, and requestNext asks for the following page while hasMore is true. parse turns the list
 * array into models on the request's background thread, and result delivers them on the main
 * thread.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 按就诊卡号查询叫号列表, 结果交给 CallNumberFragment.
 */
public class CallNumberListTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>> implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public CallNumberListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(activity, this);
        // Every request from this task goes to this API name.
        appHttpPageRequest.setApiName("api.wlyy.call.list");
    }

    @Override
    public int getError() {
        // -1 is not a positive resource ID, so AppHttpRequest shows no fixed error toast. It shows
        // the server or network message instead.
        return -1;
    }

    @Override
    public int getSuccess() {
        // 0 means no toast after a successful load.
        return 0;
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Runs on the request's background thread, before the paging request advances its page
        // number.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> list = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(list, jsonArray, ListItemCallNumberModel.class);
        return list;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public void result(ArrayList<ListItemCallNumberModel> model) {
        ((CallNumberFragment) getTarget()).onLoadFinish(model);
    }

    /**
     * 就诊卡号, 在第一页请求之前设置.
     */
    public CallNumberListTask setParams(String treate_card) {
        // add replaces any earlier value under the same key, so calling this again switches the
        // card for later requests.
        appHttpPageRequest.add("treate_card", treate_card);
        return this;
    }
}
