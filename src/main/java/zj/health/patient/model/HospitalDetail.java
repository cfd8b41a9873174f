package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院详情
 * name	名称
 * address	地址
 * traffic	交通
 * webSite	网址
 * tel	电话
 * specialty	特色科室
 * description	简介(html)
 */
public class HospitalDetail {

    public String name;
    public String address;
    public String traffic;
    public String webSite;
    public String tel;
    public String specialty;
    public String description;

    /**
     * Missing keys become empty strings. description is HTML source, not display text.
     */
    public HospitalDetail(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        traffic = json.optString("traffic");
        webSite = json.optString("webSite");
        tel = json.optString("tel");
        specialty = json.optString("specialty");
        description = json.optString("description");
    }
}
