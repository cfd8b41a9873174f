/*
 * One row of the call-number list, read from JSON with optString, so a missing field becomes an
 * empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 叫号列表项
 * dept_name	科室名称
 * seq_code	当前叫到的号
 */
public class ListItemCallNumberModel {

    public String dept_name;
    public String seq_code;

    public ListItemCallNumberModel(JSONObject json) {
        dept_name = json.optString("dept_name");
        seq_code = json.optString("seq_code");
    }
}
