/*
 * Holds one entry of a patient's number list, copying four string fields from JSON; optString
 * yields an empty string for any missing key, so no field is null afterwards.
 */
package com.lanrelor.basichosptial.register.model;

import org.json.JSONObject;

public class ListItemPatientNumberModel {

    public String order_id;
    /**
     *科室名称
     */
    public String dept_name;
    /**
     * 就诊日期
     */
    public String admit_date;
    /**
     *医生名字
     */
    public String doctor_name;

    public ListItemPatientNumberModel(JSONObject json) {
        order_id = json.optString("order_id");
        dept_name = json.optString("dept_name");
        admit_date = json.optString("admit_date");
        doctor_name = json.optString("doctor_name");
    }
}
