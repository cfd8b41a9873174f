/*
 * Shows a list of question items, each row a text plus a checkable mark, and lets a caller toggle
 * one item's checked state. FactoryAdapter inflates the row layout and asks createFactory for a
 * holder, whose init writes the item's content and enables the mark only while the item is
 * unchecked. update flips the flag in the data, announces it on the shared event bus, then rebinds
 * the passed row view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {
    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {
        @InjectView(R.id.list_item_check_text)
        TextView text;
        @InjectView(R.id.list_item_check)
        CheckableFontTextView check;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemQuestionItem item) {
            text.setText(item.content);
            if (!item.isCheck) {
                check.setEnabled(true);
            } else {
                check.setEnabled(false);
            }
        }
    }

    /**
     * The item is changed in place in the adapter's list, so later getItem calls see the new flag,
     * and the event carries the item id with the new value. A fresh holder is injected onto
     * convertView instead of a stored one, so convertView must be a row inflated from this layout
     * or injection throws.
     */
    public void update(int position, View convertView) {
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        ViewHolder holder = new ViewHolder(convertView);
        holder.init(item);
    }
}
