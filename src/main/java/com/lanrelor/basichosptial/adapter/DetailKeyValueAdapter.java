/*
 * Binds KeyValueModel rows into one list that mixes two row layouts. The view type picks the
 * layout, and one ViewHolder class serves both types because both layouts carry the same key and
 * value text views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * 详情的键值行: type 0 为短行 (名称与内容同一行), 1 为长文本 (内容在名称下方).
 */
public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {

    public DetailKeyValueAdapter(Context context, List<KeyValueModel> list) {
        super(context, list);
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        // Any view type other than 1, including 0, falls back to the short one-line layout.
        return viewType == 1 ? R.layout.list_item_detail_key_value_1 : R.layout.list_item_detail_key_value;
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 and 1, matching the two layouts chosen in getChildLayoutId.
        return 2;
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
        TextView key;
        TextView value;

        ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.key);
            value = (TextView) view.findViewById(R.id.value);
        }

        @Override
        public void init(KeyValueModel data, int position, MultiTypeFactoryAdapter<?> adapter) {
            // key is an int, so setText(int) looks it up as a string resource ID. An ID with no
            // matching resource throws Resources.NotFoundException.
            key.setText(data.key);
            value.setText(data.value);
        }
    }
}
