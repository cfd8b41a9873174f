/*
 * Shows vaccine entries as key/value rows. The base FactoryAdapter works with the
 * list_item_key_value layout, createFactory wraps a row view in a ViewHolder whose constructor
 * binds its views, and init fills those views for each item.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

	public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {

		@InjectView(R.id.key)
		TextView key;

		@InjectView(R.id.value)
		TextView value;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(final ListItemVaccineModel data) {
			key.setText(data.name);
			// Both branches set the visibility, so a holder reused for another item never keeps
			// the previous item's state. For example, a null or empty date hides the value view,
			// and a non-empty date shows it again with that text.
			if (!TextUtils.isEmpty(data.date)) {
				ViewUtils.setGone(value, false);
				value.setText(data.date);
			} else {
				ViewUtils.setGone(value, true);
			}
		}
	}
}
