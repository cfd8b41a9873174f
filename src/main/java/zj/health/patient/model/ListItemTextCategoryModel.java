package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 文字分类项, loaded from an array resource.
 */
public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {

    public String text;

    /**
     * The text is the key, so two items with equal text share one key.
     */
    @Override
    public String getKey() {
        return text;
    }
}
