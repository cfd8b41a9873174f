/*
 * Holds one doctor schedule entry read from JSON, with every field kept as a string; optString
 * gives an empty string for a missing key. The inherited type is either passed in or, in the
 * one-argument constructor, derived from last_num.
 */
package com.lanrelor.basichosptial.register.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

public class ListItemDoctorScheduModel extends TypeModel {

    /**
     * 医生排班数据
     * schedult_id	排班ID
     * dept_name	科室名称
     * clinic_date	就诊日期
     * doctor_name	医生名字
     * doctor_title	医生职称
     * sxw_type	时间段类型,"上/下午/夜间"
     * fee	费用
     * last_num	剩余号源
     */
    public String schedult_id;
    public String dept_name;
    public String clinic_date;
    public String doctor_name;
    public String doctor_title;
    public String sxw_type;
    public String fee;
    public String last_num;
    public String count_num;

    public ListItemDoctorScheduModel() {
    }

    /**
     * Takes the caller's type as is and does not look at last_num.
     */
    public ListItemDoctorScheduModel(JSONObject json, int type) {
        this.schedult_id = json.optString("schedult_id");
        this.dept_name = json.optString("dept_name");
        this.clinic_date = json.optString("clinic_date");
        this.doctor_name = json.optString("doctor_name");
        this.doctor_title = json.optString("doctor_title");
        this.sxw_type = json.optString("sxw_type");
        this.fee = json.optString("fee");
        this.last_num = json.optString("last_num");
        this.count_num = json.optString("count_num");
        this.type = type;
    }

    public ListItemDoctorScheduModel(JSONObject json) {
        this.schedult_id = json.optString("schedult_id");
        this.dept_name = json.optString("dept_name");
        this.clinic_date = json.optString("clinic_date");
        this.doctor_name = json.optString("doctor_name");
        this.doctor_title = json.optString("doctor_title");
        this.sxw_type = json.optString("sxw_type");
        this.fee = json.optString("fee");
        this.last_num = json.optString("last_num");
        this.count_num = json.optString("count_num");
        // optInt falls back to 0 when last_num is missing or not numeric. For example "3" gives
        // type 1, while "0", "-1" or "" give type 0.
        if (json.optInt("last_num", 0) <= 0) {
            this.type = 0;
        } else {
            this.type = 1;
        }
    }
}
