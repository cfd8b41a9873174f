package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生详情
 * name	姓名
 * position	职称
 * especial_skill	擅长
 * timeStr	出诊时间
 * place	出诊地点
 * register_fee	挂号费
 * photo	照片地址
 */
public class DoctorDetail {

    public String name;
    public String position;
    public String especial_skill;
    public String timeStr;
    public String place;
    public String register_fee;
    public String photo;

    /**
     * Missing keys become empty strings. register_fee stays text, not a number.
     */
    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
        timeStr = json.optString("timeStr");
        place = json.optString("place");
        register_fee = json.optString("register_fee");
        photo = json.optString("photo");
    }
}
