package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Shows a paged list of vaccines matching a keyword. The paging base class gets its adapter, empty
 * backing list and loader from the factory methods here. The keyword arrives through the arguments
 * built by newInstance, or from saved state after recreation. createLoader passes whatever keyword
 * is current at that moment to a VaccineSearchListTask. Tapping a row opens VaccineDetailActivity
 * with that vaccine's id and name.
 */
public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {

	String keyword;

	public static VaccineSearchFragment newInstance(String keyword) {
		VaccineSearchFragment fragment = new VaccineSearchFragment();
		Bundle args = new Bundle();
		// This "keyword" key must match the one onCreate reads back from the arguments.
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> data) {
		return new ListItemVaccineAdapter(getActivity(), data);
	}

	@Override
	protected List<ListItemVaccineModel> createListData() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// setParams returns the task itself, so the configured search task is what the base class
		// receives.
		return new VaccineSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	public int getLoadingText() {
		return R.string.vaccine_load_more;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.vaccine_search_nodata);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Bundle args = getArguments();
			// A fragment created without newInstance has no arguments, so keyword stays null.
			if (args != null) {
				keyword = args.getString("keyword");
			}
		}
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The row object is read from the ListView, so position counts any header rows the
			// list has.
			ListItemVaccineModel item = (ListItemVaccineModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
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

	/**
	 * Only updates the field. The caller must also update the loader and refresh, as
	 * VaccineSearchActivity.search does.
	 */
	public void setKeyword(String keywrod) {
		this.keyword = keywrod;
	}

}
