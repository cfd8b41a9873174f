/*
 * Shows disease entries as single-text rows, taking each row's text from the item's getKey.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

	public DiseaseListAdapter(Context mContext) {
		super(mContext);
	}

	public DiseaseListAdapter(Context mContext, List<ListItemDiseaseModel> items) {
		super(mContext, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * The holder only requires AdapterSingleKeyListener, so it reads the text through getKey
	 * rather than through model fields.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
		public ViewHolder(View v) {
			BK.inject(this, v);
		}

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		@Override
		public void init(E data) {
			key.setText(data.getKey());
		}
	}
}
