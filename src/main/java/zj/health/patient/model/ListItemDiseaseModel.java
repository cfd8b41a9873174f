/*
 * A disease list item. The key field holds the initial letter, while getKey returns the name.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 疾病列表项
 * id	疾病ID
 * name	疾病名称
 * key	首字母, 按字母排列时分组用
 */
public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;
    public String key;

    public ListItemDiseaseModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        // A missing key gives "".
        key = json.optString("key");
    }

    @Override
    public String getKey() {
        // This returns name, not the key field.
        return name;
    }
}
