/*
 * Paged list of assay categories at one of three levels, reused by the category, second-list and
 * third-list activities. The level and parent id arrive as arguments, or from saved state on
 * recreation, and createLoader turns them into the matching request task. Tapping a row posts an
 * AssayEvent with that row's id and name on the shared bus. Whichever activity is registered at
 * that moment decides which screen follows.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 分类Fragment
 *
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {
	int type;
	long id;

	public static AssayListFragment newInstance(int type, long id) {
		AssayListFragment fragment = new AssayListFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putLong("id", id);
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
		ListPagerRequestListener loader = null;
		// Type 1 loads top-level categories without an id. Types 2 and 3 pass id to their task;
		// for example, newInstance(2, 7) yields an AssaySecondClassListTask with params 7. Any
		// other type, including 0 when no arguments were set, returns null.
		switch (type) {
		case 1:
			loader = new AssayFristClassListTask(getActivity(), this);
			break;
		case 2:
			loader = new AssaySecondClassListTask(getActivity(), this).setParams(id);
			break;
		case 3:
			loader = new AssayThirdClassListTask(getActivity(), this).setParams(id);
			break;
		default:
			break;
		}
		return loader;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Bundle argument = getArguments();
			// Without arguments, type and id keep their default of 0.
			if (argument != null) {
				type = argument.getInt("type");
				id = argument.getLong("id");
			}
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemAssayModel item = (ListItemAssayModel) l.getItemAtPosition(position);
			// The event carries the model's own id and name, not the adapter row id passed to this
			// method.
			AssayEvent event = new AssayEvent(item.id, item.name);
			BusProvider.getInstance().post(event);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
