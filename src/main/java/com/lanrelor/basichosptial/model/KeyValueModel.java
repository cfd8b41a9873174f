package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

/**
 * 详情的一行: key 为名称的字符串资源ID, value 为内容; type 0 为短行, 1 为长文本行.
 */
public class KeyValueModel extends TypeModel {

    /**
     * This is a string resource ID, not text. The adapters pass it to setText(int).
     */
    public int key;
    public String value;

    public void key(int key) {
        this.key = key;
    }

    /**
     * A null json gives an empty value.
     */
    public void value(JSONObject json, String name) {
        this.value = json != null ? json.optString(name) : "";
    }
}
