/*
 * Displays any objects that implement AdapterSingleKeyListener as single-line text rows, so items
 * of different classes can share one list.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;

/**
 * The element type handed to FactoryAdapter is AdapterSingleKeyListener itself. The list
 * constructor therefore takes List<AdapterSingleKeyListener>, and a list declared with a concrete
 * implementing class cannot be passed directly.
 */
public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

	public StringFactroyAdapter(Context context) {
		super(context);
	}

	public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
		return new ViewHolder<>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(final E data) {
			// Each row's text comes only from getKey on the item.
			key.setText(data.getKey());
		}
	}
}
