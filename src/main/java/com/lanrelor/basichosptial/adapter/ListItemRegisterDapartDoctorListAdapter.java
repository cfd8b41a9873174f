/*
 * Shows the day's doctor schedules for registration, one schedule per row, from
 * ListItemDoctorScheduModel. The adapter keeps the context so its holders can fill formatted
 * strings for the remaining count and the fee.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.model.ListItemDoctorScheduModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 当日挂号的医生排班: 医生, 职称, 剩余号源, 就诊日期与时段, 费用.
 */
public class ListItemRegisterDapartDoctorListAdapter extends FactoryAdapter<ListItemDoctorScheduModel> {
    /**
     * Kept for getString in the holders, because the base class constructor gives the holders no
     * context of their own.
     */
    private final Context context;

    public ListItemRegisterDapartDoctorListAdapter(Context context, List<ListItemDoctorScheduModel> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected ViewHolderFactory<ListItemDoctorScheduModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    /**
     * Not static, so init can reach the outer context field.
     */
    class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctorScheduModel> {
        TextView dept;
        TextView fee;
        TextView name;
        TextView number;
        TextView type;

        public ViewHolder(View view) {
            dept = (TextView) view.findViewById(R.id.register_schedule_dept);
            fee = (TextView) view.findViewById(R.id.register_schedule_fee);
            name = (TextView) view.findViewById(R.id.register_schedule_doctor_name);
            number = (TextView) view.findViewById(R.id.register_schedule_number);
            type = (TextView) view.findViewById(R.id.register_schedule_type);
        }

        @Override
        public void init(ListItemDoctorScheduModel data) {
            name.setText(data.doctor_name);
            type.setText(data.doctor_title);
            // register_number_end is a format string resource, and last_num fills its placeholder.
            number.setText(context.getString(R.string.register_number_end, data.last_num));
            // The view named dept shows clinic_date and sxw_type joined by one space, not the
            // department.
            dept.setText(data.clinic_date + " " + data.sxw_type);
            fee.setText(context.getString(R.string.fee, data.fee));
        }
    }
}
