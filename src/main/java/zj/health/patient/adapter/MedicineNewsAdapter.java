/*
 * Shows articles as one-line rows in the shared single-key layout. createFactory wraps a row view
 * in a ViewHolder that binds its text view on construction, and init writes each article's getKey
 * text into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

	public MedicineNewsAdapter(Context context, List<ListItemActicleModel> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Unlike the generic holder in MedicineListAdapter, this holder is fixed to
	 * ListItemActicleModel.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(final ListItemActicleModel data) {
			key.setText(data.getKey());
		}
	}
}
