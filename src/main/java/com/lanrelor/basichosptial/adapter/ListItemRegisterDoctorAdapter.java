/*
 * Feeds a TreeView two levels: doctors as groups and each doctor's schedule entries as children.
 * setItems swaps the doctor list and discards every loaded schedule list, and the caller then
 * refreshes. Children are fetched lazily. When onHeaderClick gets header type 1 for a group with
 * no children, it posts an OnUpdateDoctorEvents on the shared bus with the group index and doctor
 * name. addChild stores a list under an index and refreshes the tree. Group and child rows are
 * recycled through holders kept as view tags.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.treeview.BaseTreeViewAdapter;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {
    private LayoutInflater mInflater;
    /**
     * Schedule lists keyed by group position; a position with no entry counts as zero children.
     * Because the keys are positions, they match a doctor only while items keeps the same order.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;
    /**
     * Doctors shown as groups; null until setItems runs, and getGroupCount reports zero meanwhile.
     */
    private ArrayList<ListItemRegisterDoctor> items;

    public ListItemRegisterDoctorAdapter(TreeView treeView, Context context) {
        super(treeView);
        mInflater = LayoutInflater.from(context);
        listItems = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
    }

    /**
     * Stores the list under groupPosition, replacing any earlier list there, and refreshes the
     * tree. Example: addChild(2, a list of 3) makes getChildrenCount(2) return 3.
     */
    public void addChild(int groupPosition, ArrayList<ListItemDoctorSchedulingModel> list) {
        listItems.put(groupPosition, list);
        notifyDataSetChanged();
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(int groupPosition, int childPosition) {
        ArrayList<ListItemDoctorSchedulingModel> schedules = listItems.get(groupPosition, null);
        return schedules.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child positions, so they repeat across groups: child 0 of every group
        // has id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled row already carries its holder as tag; a new row is inflated without
        // attaching it to parent and gets a fresh holder.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.init(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ListItemDoctorSchedulingModel> schedules = listItems.get(groupPosition, null);
        // Groups whose schedules were never added, or were cleared by setItems, report zero;
        // onHeaderClick uses this to decide whether to request schedules.
        return schedules != null ? schedules.size() : 0;
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.list_item_key_value, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Passing isExpanded lets the row's trailing drawable follow the group's expanded state.
        holder.init(getGroup(groupPosition), groupPosition, this, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Drops the schedules loaded for the old list. Does not call notifyDataSetChanged; the caller
     * must refresh after swapping the list.
     */
    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
        // Clearing matters because schedules are keyed by position. Without it, group 0 of the new
        // list would show the old group 0's schedules.
        listItems.clear();
    }

    static class ViewHolder {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        /**
         * Shows the doctor name as key and the title as value. The drawable on the value's right
         * edge is ico_list_item while collapsed and ico_list_item_1 while expanded.
         */
        public void init(ListItemRegisterDoctor data, int groupPosition, ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
            key.setText(data.doctor_name);
            value.setText(data.doctor_title);
            if (!isExpanded) {
                // The drawable is loaded from the application context's resources on every bind
                // and uses its intrinsic size as bounds.
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item), null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.appContext().getResources().getDrawable(R.drawable.ico_list_item_1), null);
            }
        }

    }

    static class ChildViewHolder {
        @InjectView(R.id.register_list_time)
        TextView time;
        @InjectView(R.id.register_list_type)
        TextView type;
        @InjectView(R.id.register_list_time_desc)
        TextView desc;

        public ChildViewHolder(View view) {
            BK.inject(this, view);

        }

        /**
         * Copies the clinic date, time description and clinic type of one schedule entry into the
         * row.
         */
        public void init(ListItemDoctorSchedulingModel data) {
            time.setText(data.clinic_date);
            desc.setText(data.time_desc);
            type.setText(data.clinic_type);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void updateHeader(View view, int groupPosition, int children, int alpha) {
        // View.setAlpha exists only from Honeycomb on, so on older devices the header's alpha is
        // left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setAlpha(alpha);
        }
    }

    @Override
    public void onHeaderClick(int groupPosition, int headerType) {
        // The base handling runs first. For header type 1, a request is sent only when the group
        // has no children, so later clicks on a loaded group post nothing.
        super.onHeaderClick(groupPosition, headerType);
        if (headerType == 1) {
            // Children not loaded yet: request the doctor's schedule
            if (getChildrenCount(groupPosition) == 0) {
                ListItemRegisterDoctor item = getGroup(groupPosition);
                // The position in the event is the key under which addChild stores this group's
                // schedules.
                BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, item.doctor_name));
            }
        }
    }
}
