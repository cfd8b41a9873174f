/*
 * One department of the registration list, read from JSON. The department filter matches against
 * dept_name.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 挂号科室列表项
 * dept_id	科室编号
 * dept_name	科室名称
 */
public class ListItemRegisterDepartModel {

    public String dept_id;
    public String dept_name;

    public ListItemRegisterDepartModel(JSONObject json) {
        dept_id = json.optString("dept_id");
        dept_name = json.optString("dept_name");
    }
}
