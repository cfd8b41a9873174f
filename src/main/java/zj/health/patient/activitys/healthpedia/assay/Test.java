/*
 * Paged fragment over ListItemActicleModel items that starts with an empty ArrayList as its data.
 * Its adapter and loader factories both return null, so it supplies neither an adapter nor a
 * request task of its own.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class Test extends PagedItemFragment<ListItemActicleModel> {

	@Override
	protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> data) {
		return null;
	}

	@Override
	protected List<ListItemActicleModel> createListData() {
		return new ArrayList<ListItemActicleModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return null;
	}

}
