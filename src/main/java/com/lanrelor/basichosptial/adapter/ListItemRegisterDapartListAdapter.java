/*
 * Lists registration departments by name and lets a search narrow them. getFilter builds one
 * Filter lazily. On first use it copies the full list, and each filter pass matches names off the
 * main thread. publishResults then swaps the shown list and notifies the view.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 挂号科室列表, 可按科室名称过滤.
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel>
        implements Filterable {
    /**
     * 第一次过滤时保存的全部科室, 之后的过滤都从这里开始.
     */
    private List<ListItemRegisterDepartModel> mOriginalValues;
    /**
     * Created on the first getFilter call and returned on every later call.
     */
    private Filter mFilter;

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
        TextView name;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemRegisterDepartModel data) {
            name.setText(data.dept_name);
        }
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Filter runs performFiltering on a worker thread, so the first snapshot of
                    // items is taken under the adapter's lock. mOriginalValues is not replaced
                    // afterwards, so every later pass starts from that full snapshot even though
                    // items has been narrowed.
                    synchronized (ListItemRegisterDapartListAdapter.this) {
                        if (mOriginalValues == null) {
                            mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
                        }
                    }
                    List<ListItemRegisterDepartModel> values = new ArrayList<ListItemRegisterDepartModel>();
                    for (ListItemRegisterDepartModel model : mOriginalValues) {
                        // A null constraint keeps every department, and an empty one does too,
                        // since contains("") is true. Matching is case-sensitive: "ENT" keeps "ENT
                        // clinic" but not "ent clinic".
                        if (constraint == null || model.dept_name.contains(constraint)) {
                            values.add(model);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = values;
                    results.count = values.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the main thread. It replaces the shown list with the
                    // filtered copy before notifying, so the view redraws from the new items.
                    items = (List<ListItemRegisterDepartModel>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }
}
