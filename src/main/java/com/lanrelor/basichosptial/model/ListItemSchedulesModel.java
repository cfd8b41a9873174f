package com.lanrelor.basichosptial.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 预约排班
 * schedult_id	排班ID
 * dept_name	科室名称
 * doctor_name	医生名字
 * doctor_title	医生职称
 * fee	费用
 * last_num	剩余号源
 * queues	可预约的号
 * id, order_date and week_name are set by the task from the day that holds the schedule.
 */
public class ListItemSchedulesModel {

    public long id;
    public String order_date;
    public String week_name;
    public String schedult_id;
    public String dept_name;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    public String last_num;
    /**
     * Created here, so a schedule without queues keeps an empty list, never null.
     */
    public ArrayList<ListItemScheduleQueues> queues = new ArrayList<ListItemScheduleQueues>();

    public ListItemSchedulesModel(JSONObject json) {
        schedult_id = json.optString("schedult_id");
        dept_name = json.optString("dept_name");
        doctor_name = json.optString("doctor_name");
        doctor_title = json.optString("doctor_title");
        fee = json.optString("fee");
        // fee and last_num stay strings exactly as sent.
        last_num = json.optString("last_num");
        JSONArray array = json.optJSONArray("queues");
        // An absent or non-array "queues" leaves the list empty.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                queues.add(new ListItemScheduleQueues(array.optJSONObject(i)));
            }
        }
    }
}
