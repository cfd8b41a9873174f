/*
 * Shows one booking or registration record per row from ListItemRegisterBookHistoryModel. The
 * department and doctor go in the key text and the visit date goes in the value text.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 预约和挂号记录: 科室与医生为 key, 就诊日期为 value.
 */
public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {
    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_user_register_key_value;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterBookHistoryModel> {
        TextView key;
        TextView value;

        public ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.key);
            value = (TextView) view.findViewById(R.id.value);
        }

        @Override
        public void init(ListItemRegisterBookHistoryModel data) {
            // Two spaces join the names; for example, dept_name "Dept" and doctor_name "Doctor"
            // show as "Dept  Doctor". A field missing from the JSON was read by optString as an
            // empty string, so only the spaces remain.
            key.setText(data.dept_name + "  " + data.doctor_name);
            value.setText(data.clinic_date);
        }
    }
}
