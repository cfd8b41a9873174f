/*
 * Shows the call-number list, one department per row with the number now being called. Rows come
 * from ListItemCallNumberModel objects, and each holder caches its two text views from the
 * call-number layout.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 叫号列表: 科室名称和当前叫到的号.
 */
public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {
    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_number;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
        TextView depart;
        TextView number;

        public ViewHolder(View view) {
            depart = (TextView) view.findViewById(R.id.call_number_depart);
            number = (TextView) view.findViewById(R.id.call_number_text);
        }

        @Override
        public void init(ListItemCallNumberModel data) {
            depart.setText(data.dept_name);
            // seq_code is a String, so it is shown as text. A seq_code absent from the response
            // was read as an empty string and shows blank.
            number.setText(data.seq_code);
        }
    }
}
