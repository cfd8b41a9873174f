/*
 * Lists possible symptoms as single-line rows on the shared single-key layout; FactoryAdapter
 * inflates each row, gets a holder from createFactory and calls its init, which writes the
 * entity's symptom text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * Unlike the first-aid holder, it is tied to this model and reads the symptom field directly
     * rather than through getKey.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemPossibleSymptomModel entity) {
            key.setText(entity.symptom);
        }
    }
}
