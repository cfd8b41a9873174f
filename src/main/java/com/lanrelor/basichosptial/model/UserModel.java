package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

/**
 * 登录用户
 * name	真实姓名
 * sex	性别, "1" 男 "2" 女
 * id_card	身份证号
 * treate_card	就诊卡号
 */
public class UserModel {

    public String name;
    public String sex;
    public String id_card;
    public String treate_card;

    public UserModel(JSONObject json) {
        name = json.optString("name");
        sex = json.optString("sex");
        id_card = json.optString("id_card");
        treate_card = json.optString("treate_card");
    }

    /**
     * Keeps the user's data under the keys the register and info screens read.
     */
    public void store(Context context) {
        // Readers must use these exact keys. Note that name is kept under "real_name". sex goes
        // through set rather than storeEncrypt.
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", name);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("treate_card", treate_card);
        config.set("user_sex", sex);
    }
}
