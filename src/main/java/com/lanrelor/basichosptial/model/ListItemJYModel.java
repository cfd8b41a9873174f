/*
 * One lab test in the report list. Its four JSON fields are copied through optString, which yields
 * an empty string for any field the server leaves out.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验报告列表项
 * test_no	检验编号
 * specimen	标本
 * notes_for_spcm	检验项目
 * requested_date_time	申请时间
 */
public class ListItemJYModel {

    public String test_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject json) {
        test_no = json.optString("test_no");
        specimen = json.optString("specimen");
        notes_for_spcm = json.optString("notes_for_spcm");
        requested_date_time = json.optString("requested_date_time");
    }
}
