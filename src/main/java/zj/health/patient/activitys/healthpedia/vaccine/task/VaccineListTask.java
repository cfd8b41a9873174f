/*
 * Loads pages of vaccines from api.bacterin.search.list, filtered by a scope and a year, month and
 * day. Each parsed page is delivered to the target, which must be a VaccineFragment. The owner
 * sets the filters with setParams, then calls requestIndex to fetch the first page through
 * requestInit and requestNext for later pages. hasMore reports what the paged request knows about
 * further pages.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineListTask(Activity mActivity, Object target) {
		super(mActivity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(mActivity, this);
		appHttpPageRequest.setApiName("api.bacterin.search.list");
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public boolean hasMore() {
		// Returns the request's hasMore flag directly as the more-pages answer.
		return appHttpPageRequest.hasMore();
	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject object) throws AppPaserException {
		// Each element of the "list" array becomes a ListItemVaccineModel through ParseUtil,
		// collected into a fresh list for every page.
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemVaccineModel> list = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(list, array, ListItemVaccineModel.class);
		return list;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemVaccineModel> mData) {
		((VaccineFragment) getTarget()).onLoadFinish(mData);
	}

	/**
	 * Sent names differ from the argument names: months goes out as "month" and days as "day". The
	 * method returns this so it can be chained after construction.
	 */
	public VaccineListTask setParams(long scope, long year, long months, long days) {
		appHttpPageRequest.add("scope", scope);
		appHttpPageRequest.add("year", year);
		appHttpPageRequest.add("month", months);
		appHttpPageRequest.add("day", days);
		return this;
	}

}
