/*
 * A nearby-place list item with its distance kept as text and its coordinates in degrees.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院周边列表项
 * name	名称
 * address	地址
 * distance	距离(米)
 * latitude	纬度
 * longitude	经度
 */
public class ListItemHospitalPeriheryModel {

    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        // distance stays a string and is not parsed as a number.
        distance = json.optString("distance");
        // A missing coordinate gives NaN, because optDouble returns NaN for an absent key.
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
    }
}
