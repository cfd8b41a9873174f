/*
 * Lists chosen symptoms, each row with its text and a delete button. The holder's init shows the
 * symptom and remembers the entity, and a click on the button posts that same entity on the shared
 * event bus for a subscriber to act on; this adapter does not itself remove the item.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements View.OnClickListener {
        @InjectView(R.id.list_item_delete_text)
        TextView text;
        @InjectView(R.id.list_item_delete)
        Button delete;

        private ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemPossibleSymptomModel entity) {
            text.setText(entity.symptom);
            // Kept so that onClick posts the model last bound to this holder, which matters when a
            // row view is reused for another item.
            item = entity;

            // Registering on each bind replaces the earlier listener, since a view holds only one
            // click listener.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            BusProvider.getInstance().post(item);
        }
    }
}
