/*
 * Lists doctor schedules under sticky date headers. Each ListItemSchedulesModel fills one row with
 * department, doctor, title, fee and a register number. Rows are grouped under a header built from
 * the model's order date and weekday name. Rows whose queue list is empty are disabled. The row
 * holders read their format strings from the static context set by the constructor, so an adapter
 * must be built before any row is bound.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel>
        implements StickyListHeadersAdapter {
    /**
     * The application context, read by the row holders for their strings; a static field keeps
     * no screen alive.
     */
    public static Context context;

    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> list) {
        super(context, list);
        // Set on every construction, so the newest adapter's application context is the one all
        // holders use.
        ListItemRegisterScheduleAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    @Override
    public boolean isEnabled(int position) {
        ListItemSchedulesModel model = getItem(position);
        // A row is enabled only when it has at least one queue entry: a queues size of 0 gives
        // false, and a size of 2 gives true.
        return model.queues.size() > 0;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {
        @InjectView(R.id.register_schedule_dept)
        TextView dept;
        @InjectView(R.id.register_schedule_fee)
        TextView fee;
        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;
        @InjectView(R.id.register_schedule_number)
        TextView number;
        @InjectView(R.id.register_schedule_type)
        TextView type;


        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel data, int position, FactoryAdapter<ListItemSchedulesModel> factoryAdapter) {
            // Fee and last number go through the fee and register_number_end string resources, so
            // the surrounding wording comes from the resources.
            fee.setText(context.getString(R.string.fee, data.fee));
            name.setText(data.doctor_name);
            dept.setText(data.dept_name);
            type.setText(data.doctor_title);
            number.setText(context.getString(R.string.register_number_end, data.last_num));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with the same header id share one sticky header, so a change in the
        // model's id starts a new header.
        return getItem(position).id;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are recycled the same way as rows, with the holder kept in the view's tag.
        if (convertView != null) {
            holder = (HeaderViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.init(getItem(position));
        return convertView;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemSchedulesModel model) {
            // The date and the weekday are separated by two spaces.
            text.setText(model.order_date + "  " + model.week_name);
        }
    }
}
