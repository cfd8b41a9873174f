package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生列表项
 * id	医生ID
 * name	姓名
 * photo	照片地址
 * position	职称
 * especial_skill	擅长
 */
public class ListItemDoctor {

    public long id;
    public String name;
    public String photo;
    public String position;
    public String especial_skill;

    /**
     * A missing id gives 0. Missing strings give empty strings, never null.
     */
    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        photo = json.optString("photo");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
    }
}
