/*
 * Paged vaccine list whose query is set by four longs: scope, year, month and day. They travel
 * from newInstance as fragment arguments, or from saved state after recreation, into the fields
 * that createLoader passes to VaccineListTask. ListItemVaccineAdapter draws the rows. A tapped
 * item is not opened here; it is posted as a VaccineEvent on the shared bus, which
 * VaccineListActivity subscribes to while resumed.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {
	long scope;
	long year;
	long month;
	long day;

	public static VaccineFragment newInstance(long scope, long year, long month, long day) {
		VaccineFragment fragment = new VaccineFragment();
		Bundle args = new Bundle();
		args.putLong("scope", scope);
		args.putLong("year", year);
		args.putLong("month", month);
		args.putLong("day", day);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state takes priority over arguments; with neither present, all four fields stay 0.
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Bundle args = getArguments();
			if (args != null) {
				scope = args.getLong("scope");
				year = args.getLong("year");
				month = args.getLong("month");
				day = args.getLong("day");
			}
		}
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The fields are read when this is called, so the task gets whatever values they hold at
		// that moment.
		return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
		return new ListItemVaccineAdapter(getActivity(), items);
	}

	@Override
	protected List<ListItemVaccineModel> createListData() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// Only the tapped item's id and name go into the event.
			ListItemVaccineModel item = (ListItemVaccineModel) l.getItemAtPosition(position);
			VaccineEvent event = new VaccineEvent(item.id, item.name);
			BusProvider.getInstance().post(event);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
