/*
 * Holds one patient number record read from a JSONObject. It copies eight string fields by key
 * with optString, which gives an empty string when a key is absent. Values stay as text, so fee,
 * dates and the sequence code are not parsed or checked here.
 */
package com.lanrelor.basichosptial.register.model;

import org.json.JSONObject;

public class PatientNumberModel {

    /**
     * identity_id	就诊人ID
     * patient_name	就诊人姓名
     * dept_name	科室名称
     * doctor_name	医生姓名
     * seq_code	排队编号
     * admit_date	就诊日期
     * admit_range	就诊时段, 上午或下午
     * fee	就诊费用
     */

    public String identity_id;
    public String patient_name;
    public String dept_name;
    public String doctor_name;
    public String seq_code;
    public String admit_date;
    public String admit_range;
    public String fee;

    public PatientNumberModel(JSONObject json){
        patient_name = json.optString("patient_name");
        identity_id = json.optString("identity_id");
        dept_name = json.optString("dept_name");
        doctor_name = json.optString("doctor_name");
        seq_code = json.optString("seq_code");
        admit_date = json.optString("admit_date");
        admit_range = json.optString("admit_range");
        fee = json.optString("fee");
    }
}
