package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 疫苗列表项
 * id	疫苗ID
 * name	疫苗名称
 * date	接种时间, 可为空
 */
public class ListItemVaccineModel {

    public long id;
    public String name;
    public String date;

    public ListItemVaccineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        // A missing date gives an empty string, not null.
        date = json.optString("date");
    }
}
