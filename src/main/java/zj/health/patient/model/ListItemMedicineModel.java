/*
 * A medicine or medicine-category item. The id and relation_id together identify the next level to
 * load.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 药品或药品分类列表项
 * id	ID
 * relation_id	关联ID, 与 id 一起查询下一级
 * name	名称
 */
public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public long relation_id;
    public String name;

    public ListItemMedicineModel(JSONObject json) {
        id = json.optLong("id");
        // A missing relation_id gives 0.
        relation_id = json.optLong("relation_id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        // The name serves as this item's key.
        return name;
    }
}
