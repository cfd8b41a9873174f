/*
 * Loads pages of vaccines whose name matches a keyword from api.bacterin.name.list. Each parsed
 * page is handed to the target, which must be a VaccineSearchFragment. setParams is called when
 * the fragment builds this loader and again by VaccineSearchActivity on each new search, before a
 * forced refresh. The first page comes from requestIndex and later pages from requestNext.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineSearchListTask(Activity mActivity, Object target) {
		super(mActivity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(mActivity, this);
		appHttpPageRequest.setApiName("api.bacterin.name.list");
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
		((VaccineSearchFragment) getTarget()).onLoadFinish(mData);
	}

	/**
	 * Each call adds "keyword" to the same request object. The method returns this, so the
	 * fragment can return the configured task directly.
	 */
	public VaccineSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
		return this;
	}

}
