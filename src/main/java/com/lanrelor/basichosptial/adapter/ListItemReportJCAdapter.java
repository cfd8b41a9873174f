/*
 * Shows ListItemJCModel entries in key/value rows, with the inspect class as key and the requested
 * date-time as value. createFactory wraps a row view in a ViewHolder, and its init copies those
 * two fields into the row.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {
    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
          // This is the same key/value layout the doctor groups use, so it must keep the key and
          // value ids this holder binds.
          return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemJCModel data, int position, FactoryAdapter<ListItemJCModel> factoryAdapter) {
            key.setText(data.inspect_class);
            value.setText(data.requested_date_time);
        }
    }
}
