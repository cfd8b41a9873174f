/*
 * Binds KeyValueModel rows to a single arrowless layout. getLayoutResourceId names the layout and
 * createFactory gives each row view a holder that caches its label and text views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 详情的键值行, 不带箭头: key 为名称的字符串资源, value 为内容.
 */
public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {
    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_detail_key_value_nop;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<KeyValueModel> {
        TextView key;
        TextView value;

        public ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.key);
            value = (TextView) view.findViewById(R.id.value);
        }

        @Override
        public void init(KeyValueModel data) {
            // setText(int) resolves key as a string resource ID, so key must name an existing
            // string resource or the lookup throws.
            key.setText(data.key);
            value.setText(data.value);
        }
    }
}
