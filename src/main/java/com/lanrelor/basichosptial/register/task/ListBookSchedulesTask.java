/*
 * Fetches the bookable clinic schedules of one department from the paged "api.wlyy.order.schedule"
 * API and delivers them to a RegisterBookScheduleListActivity. The constructor binds a page
 * request to this callback. setParams adds the department id, and requestIndex or requestNext then
 * send the request. parse flattens the per-day response into one list of schedule models, and
 * result passes that list to the target's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterBookScheduleListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * desc   : 拿预约日期，每天的放号出诊列表
 */

public class ListBookSchedulesTask extends RequestCallBackAdapter<java.util.ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    /**
     * Built once in the constructor and reused for every page, so the dept_id added by setParams
     * goes onto the same request object that later page calls use.
     */
    private AppHttpPageRequest<java.util.ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListBookSchedulesTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpPageRequest<java.util.ArrayList<ListItemSchedulesModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.wlyy.order.schedule");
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
    public ArrayList<ListItemSchedulesModel> parse(JSONObject jsonObject) throws AppPaserException {
        // The response must carry a "list" array, and each day object a "schedule" array, because
        // both lengths are read without a null check.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemSchedulesModel> result = new ArrayList<ListItemSchedulesModel>();
        ListItemSchedulesModel model;
        int len = jsonArray.length();
        JSONObject day;
        JSONObject schedule;
        String week_name;
        String clinic_date;
        JSONArray schedules;
        int scheduleCount;
        for (int i = 0; i < len; i++) {
            day = jsonArray.optJSONObject(i);
            week_name = day.optString("week_name");
            clinic_date = day.optString("clinic_date");
            schedules = day.optJSONArray("schedule");
            scheduleCount = schedules.length();
            // Each schedule of a day becomes one model stamped with that day's week name and date,
            // and id is set to the day index rather than the schedule index. For example, days
            // with 3 and 2 schedules give 5 models with ids 0, 0, 0, 1, 1.
            for (int j = 0; j < scheduleCount; j++) {
                schedule = schedules.optJSONObject(j);
                model = new ListItemSchedulesModel(schedule);
                model.week_name = week_name;
                model.order_date = clinic_date;
                model.id = i;
                result.add(model);
            }
        }
        return result;
    }

    /**
     * The target passed to the constructor must be a RegisterBookScheduleListActivity, or this
     * cast throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemSchedulesModel> result) {
        ((RegisterBookScheduleListActivity) getTarget()).onLoadFinish(result);
    }

    /**
     * Only the department id is sent as a request parameter; the department name is not added.
     */
    public ListBookSchedulesTask setParams(String dept_name, String dept_id) {
        // Returns this so the call can be chained before requestIndex, and the first page then
        // carries the department id.
        appHttpPageRequest.add("dept_id", dept_id);
        return this;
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
}
