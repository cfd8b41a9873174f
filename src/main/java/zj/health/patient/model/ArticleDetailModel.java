/*
 * Reads the article detail fields with optString, so a missing key gives "" rather than an
 * exception.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 文章详情
 * big_photo	大图地址
 * content	正文(html)
 * source	来源
 */
public class ArticleDetailModel {

    public String big_photo;
    public String content;
    public String source;

    public ArticleDetailModel(JSONObject json) {
        big_photo = json.optString("big_photo");
        content = json.optString("content");
        source = json.optString("source");
    }
}
