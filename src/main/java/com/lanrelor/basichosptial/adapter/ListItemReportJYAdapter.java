/*
 * Shows ListItemJYModel entries in list_item_jy rows, each with the specimen notes as key, the
 * specimen and the requested date-time. createFactory wraps each row view in a ViewHolder, and its
 * init writes these three fields into the row.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {
    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemJYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.list_jy_specimen)
        TextView specimen;
        @InjectView(R.id.list_jy_time)
        TextView time;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemJYModel data, int position, FactoryAdapter<ListItemJYModel> factoryAdapter) {
            // The key slot shows notes_for_spcm rather than the specimen, which has its own view.
            key.setText(data.notes_for_spcm);
            specimen.setText(data.specimen);
            time.setText(data.requested_date_time);
        }
    }
}
