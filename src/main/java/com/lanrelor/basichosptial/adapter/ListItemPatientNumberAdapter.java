/*
 * Shows reservations whose numbers can be collected, one per row. The department and doctor form
 * the key text and the admission date forms the value text.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.model.ListItemPatientNumberModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 可取号的预约: 科室与医生为 key, 就诊日期为 value.
 */
public class ListItemPatientNumberAdapter extends FactoryAdapter<ListItemPatientNumberModel> {
    public ListItemPatientNumberAdapter(Context context, List<ListItemPatientNumberModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemPatientNumberModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_noback;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPatientNumberModel> {
        TextView key;
        TextView value;

        public ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.key);
            value = (TextView) view.findViewById(R.id.value);
        }

        @Override
        public void init(ListItemPatientNumberModel data) {
            // Same key format as the booking history list, department then doctor joined by two
            // spaces. The value here is admit_date rather than clinic_date.
            key.setText(data.dept_name + "  " + data.doctor_name);
            value.setText(data.admit_date);
        }
    }
}
