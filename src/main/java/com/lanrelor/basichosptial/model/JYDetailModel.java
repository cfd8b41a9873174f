package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import java.util.List;

/**
 * 检验报告详情
 * sample_name	标本名称
 * assay_name	检验项目
 * entry_date	报告时间
 * list is filled by the task from the "list" array.
 */
public class JYDetailModel {

    public String sample_name;
    public String assay_name;
    public String entry_date;
    public List<JYItemModel> list;

    /**
     * Absent fields become empty strings. list stays null until the task fills it.
     */
    public JYDetailModel(JSONObject json) {
        sample_name = json.optString("sample_name");
        assay_name = json.optString("assay_name");
        entry_date = json.optString("entry_date");
    }
}
