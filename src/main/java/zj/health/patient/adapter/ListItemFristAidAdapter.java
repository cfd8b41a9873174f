/*
 * Lists first-aid entries as single-line rows on the shared single-key layout; FactoryAdapter
 * inflates each row and gets its holder from createFactory, whose init shows whatever the entity's
 * getKey returns.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {
    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> list) {
        super(context, list);
    }

    /**
     * Constructor for use without an initial list; only the context reaches the base class.
     */
    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    /**
     * The holder is generic over any AdapterSingleKeyListener, so it can render any entity that
     * supplies getKey, not only first-aid items.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(E entity) {
            key.setText(entity.getKey());
        }
    }
}
