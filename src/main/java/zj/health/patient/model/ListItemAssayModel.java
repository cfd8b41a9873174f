/*
 * An assay list item holding an id and a name. getKey supplies the name for list adapters.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 化验列表项: id 与名称.
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemAssayModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        // The name serves as this item's key.
        return name;
    }
}
