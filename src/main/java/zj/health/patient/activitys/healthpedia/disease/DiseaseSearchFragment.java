/*
 * Shows a paged list of diseases that match a search keyword, loaded by a DiseaseSearchListTask
 * and shown through DiseaseListAdapter. The keyword comes from the newInstance arguments on first
 * creation or from saved state after recreation, and the host activity can change it later with
 * setKeyword. Tapping a row opens DiseaseDetailActivity for that disease, passing its id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseSearchFragment
		extends PagedItemFragment<ListItemDiseaseModel> {

	String keyword;

	/**
	 * Stores the keyword under the argument key "keyword", the same key onCreate reads back when
	 * there is no saved state.
	 */
	public static DiseaseSearchFragment newInstance(String keyword) {
		DiseaseSearchFragment fragment = new DiseaseSearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Only updates the field; the host must also pass the keyword to the loader and refresh for
	 * the list to change.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public int getLoadingText() {
		return R.string.disease_load_more;
	}

	/**
	 * The loader is built with whatever keyword the field holds at that moment, so onCreate must
	 * have filled it in first.
	 */
	@Override
	protected ListPagerRequestListener createLoader() {
		return new DiseaseSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> values) {
		return new DiseaseListAdapter(getActivity(), values);
	}

	@Override
	protected List<ListItemDiseaseModel> createListData() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is used in place of the arguments, so a keyword changed by a later search is
		// not replaced by the one given at creation.
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Bundle bundle = getArguments();
			if (bundle != null) {
				keyword = bundle.getString("keyword");
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.disease_search_nodata);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The row is opened only when isUsable reports true.
		if (isUsable()) {
			ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
			Intent it = new Intent(getActivity(), DiseaseDetailActivity.class);
			// DiseaseDetailActivity receives the disease's id as "class_id" and its display name
			// as "class_name".
			it.putExtra("class_id", model.id);
			it.putExtra("class_name", model.name);
			startActivity(it);
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
