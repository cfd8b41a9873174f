/*
 * One examination report in a list, read field by field from JSON. optString gives an empty string
 * for a missing field, so no field is left null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检查报告列表项
 * id	报告ID
 * inspect_class	检查类别
 * requested_date_time	申请时间
 */
public class ListItemJCModel {

    public String id;
    public String inspect_class;
    public String requested_date_time;

    public ListItemJCModel(JSONObject json) {
        id = json.optString("id");
        inspect_class = json.optString("inspect_class");
        requested_date_time = json.optString("requested_date_time");
    }
}
