package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验结果的一项
 * item_name	项目名称
 * result_date	结果
 * result_low	参考下限
 * result_high	参考上限
 * result_unit	单位
 * result_sdate	"H" 偏高, "L" 偏低
 */
public class JYItemModel {

    public String item_name;
    public String result_date;
    public String result_low;
    public String result_high;
    public String result_unit;
    public String result_sdate;

    /**
     * Every field is read with optString, so an absent key gives an empty string. Results and
     * limits stay text.
     */
    public JYItemModel(JSONObject json) {
        item_name = json.optString("item_name");
        result_date = json.optString("result_date");
        result_low = json.optString("result_low");
        result_high = json.optString("result_high");
        result_unit = json.optString("result_unit");
        result_sdate = json.optString("result_sdate");
    }
}
