/*
 * Lists medicine items as one-line rows in the shared single-key layout. createFactory builds a
 * holder for a row view, and the holder shows each item's getKey text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

	public MedicineListAdapter(Context context) {
		super(context);
	}

	public MedicineListAdapter(Context context, List<ListItemMedicineModel> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<ListItemMedicineModel> createFactory(View view) {
		return new ViewHolder<>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * The holder accepts any AdapterSingleKeyListener, so the diamond in createFactory infers
	 * ListItemMedicineModel from the declared return type.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(final E data) {
			key.setText(data.getKey());
		}
	}
}
