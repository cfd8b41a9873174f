/*
 * Paged list of assay entries matching a keyword. The keyword is read from arguments, or from
 * saved state after recreation, and handed to the AssaySearchListTask built in createLoader. The
 * hosting activity can change it through setKeyword. Tapping a result opens AssayDetailActivity
 * directly with the entry's id and name rather than posting a bus event.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 百科搜索Fragment
 *
 */
public class AssaySearchFragment extends PagedItemFragment<ListItemAssayModel> {
	String keyword;

	public static AssaySearchFragment newInstance(String keywrod) {
		AssaySearchFragment fragment = new AssaySearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keywrod);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> data) {
		return new ListItemAssayAdapter(getActivity(), data);
	}

	@Override
	protected List<ListItemAssayModel> createListData() {
		return new ArrayList<ListItemAssayModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The task takes the keyword that is current when it is created. Later changes need
		// setParams on the existing loader, as AssaySearchActivity.search does.
		return new AssaySearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	public int getLoadingText() {
		return R.string.assay_load_more;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Text shown when a search returns no entries.
		setEmptyText(R.string.assay_search_nodata);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Bundle argument = getArguments();
			if (argument != null) {
				// Without arguments the keyword stays null, and that null is what createLoader
				// passes on.
				keyword = argument.getString("keyword");
			}
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemAssayModel item = (ListItemAssayModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), AssayDetailActivity.class);
			// The extras use the class_id and class_name keys that AssayDetailActivity reads.
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	public void setKeyword(String key) {
		// This only changes the field. It does not reload the list or update a loader that is
		// already built.
		this.keyword = key;
	}
}
