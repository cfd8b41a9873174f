/*
 * One booking or registration record from JSON. id is read with optLong, so a missing or
 * non-numeric id becomes 0, and a missing text field becomes an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 预约或挂号记录列表项
 * id	记录ID
 * dept_name	科室名称
 * doctor_name	医生名字
 * clinic_date	就诊日期
 */
public class ListItemRegisterBookHistoryModel {

    public long id;
    public String dept_name;
    public String doctor_name;
    public String clinic_date;

    public ListItemRegisterBookHistoryModel(JSONObject json) {
        id = json.optLong("id");
        dept_name = json.optString("dept_name");
        doctor_name = json.optString("doctor_name");
        clinic_date = json.optString("clinic_date");
    }
}
