package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 急救详情: content 为 html 正文.
 */
public class FristAidDetailModel {

    public String content;

    /**
     * A missing content key gives an empty string.
     */
    public FristAidDetailModel(JSONObject json) {
        content = json.optString("content");
    }
}
