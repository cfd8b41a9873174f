/*
 * Binds JYItemModel items to rows of the list_item_jy_item layout. The adapter gives its
 * FactoryAdapter base that layout id and a new ViewHolder for each row view. ViewHolder.init then
 * fills one row from one item: name, result text, reference range, units, a status icon and a
 * background chosen by position.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel>{

    /**
     * Passes the context and the item list unchanged to the base adapter.
     */
    public ListJYItemAdapter(Context context, List<JYItemModel> objects) {
        super(context, objects);
    }

    /**
     * Returns a new holder for the given row view. The holder's constructor sets its view fields
     * from that view.
     */
    @Override
    protected ViewHolderFactory<JYItemModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    /**
     * Each field is annotated with the id of its view in the row layout.
     */
    static class ViewHolder implements ViewHolderFactory<JYItemModel> {

        @InjectView(R.id.list_item_jy_layout)
        View frame;
        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_result)
        TextView result;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;
        @InjectView(R.id.report_jy_item_units)
        TextView units;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(JYItemModel item, int position, FactoryAdapter<JYItemModel> adapter) {

            name.setText(item.item_name);
            result.setText(item.result_date);
            // The range is one format argument built by concatenation. For example, low "3.5" and
            // high "5.5" give "3.5-5.5", and a null low gives "null-5.5".
            reference.setText(AppContext.appContext().getString(R.string
                    .report_reference, item.result_low+"-"+item.result_high));
            units.setText(AppContext.appContext().getString(R.string
                    .report_units, item.result_unit));

            // The literal is on the left, so a null result_sdate selects the else branch instead
            // of throwing. Clearing the image in that branch stops a reused row view from keeping
            // the previous item's icon.
            if("H".equals(item.result_sdate) || "h".equals(item.result_sdate)){
                status.setImageResource(R.drawable.ico_report_height);
            }else if("L".equals(item.result_sdate) || "l".equals(item.result_sdate)){
                status.setImageResource(R.drawable.ico_report_lower);
            }else{
                status.setImageDrawable(null);
            }

            // Position 0 always gets bg_list_top_unselect, whatever count the adapter reports.
            // Every other position, including the last, gets bg_list_center_unselect. For example,
            // with 3 items, row 0 is top and rows 1 and 2 are center.
            if (position == 0) {
                if (adapter.getCount() == 0) {
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                } else {
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                }
            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            } else {
                frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            }

            // Setting a background drawable can apply that drawable's own padding to the view, so
            // padding is reset to zero after the background is chosen.
            frame.setPadding(0, 0, 0, 0);
        }

    }
}
