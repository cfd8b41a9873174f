/*
 * Requests one detail record from api.wlyy.examine using a barcode and a name, and builds a
 * JYDetailModel for a ReportJYDetailActivity. Like JCDetailTask it makes a single request: hasMore
 * is false and requestNext does nothing. setClass must therefore run before requestIndex.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYDetailModel;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter<JYDetailModel> implements
        ListPagerRequestListener {
    private AppHttpRequest<JYDetailModel> appHttpPageRequest;

    public JYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<JYDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.wlyy.examine");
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
    public JYDetailModel parse(JSONObject jsonObject) throws AppPaserException {
        // The model reads its own fields from the whole response, then its list is replaced by the
        // items parsed from the list array. null is passed as the destination, so the returned
        // list is the one kept.
        JYDetailModel jyDetailModel = new JYDetailModel(jsonObject);
        JSONArray array = jsonObject.optJSONArray("list");
        jyDetailModel.list = ParseUtil.parseList(null, array, JYItemModel.class);
        return jyDetailModel;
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
     * Casts the target to ReportJYDetailActivity, so any other target type throws
     * ClassCastException.
     */
    @Override
    public void result(JYDetailModel model) {
        ((ReportJYDetailActivity) getTarget()).onLoadFinish(model);
    }

    public JYDetailTask setClass(String barcode, String name) {
        appHttpPageRequest.add("barcode", barcode);
        appHttpPageRequest.add("name", name);
        return this;
    }

}
