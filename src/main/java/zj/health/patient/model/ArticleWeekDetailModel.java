package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 每周文章详情, with the articles listed under it in datas.
 */
public class ArticleWeekDetailModel {

    public String big_photo;
    public String content;
    public String source;
    public ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();

    /**
     * Either part may be null; a null list leaves datas empty.
     */
    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        // When news is null the three strings stay null rather than empty.
        if (news != null) {
            big_photo = news.optString("big_photo");
            content = news.optString("content");
            source = news.optString("source");
        }
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                // Each entry must be a JSON object, because optJSONObject gives null otherwise.
                datas.add(new ListItemActicleModel(list.optJSONObject(i)));
            }
        }
    }
}
