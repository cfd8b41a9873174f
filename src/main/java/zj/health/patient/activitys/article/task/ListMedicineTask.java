/*
 * Loads pages of article list items from the "api.article.list" API, filtered by a class id, for a
 * MedicineListFragment. The caller starts with requestIndex, which calls requestInit on the paged
 * request, then asks for later pages with requestNext while hasMore reports more. Each reply's
 * "list" array is parsed into ListItemActicleModel objects, and result hands each page's list to
 * the target fragment.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public ListMedicineTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(context, this);
		appHttpPageRequest.setApiName("api.article.list");
		
	}

	@Override
	public void requestIndex() {
		// The first load goes through requestInit, while requestNext uses request() for each later
		// page.
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public int getError() {
		return 0;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject json) throws AppPaserException {
		// optJSONArray yields null when "list" is missing or not an array, and that value is
		// passed to ParseUtil.parseList as is.
		JSONArray articlelist = json.optJSONArray("list");
		ArrayList<ListItemActicleModel> listModels = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(listModels, articlelist, ListItemActicleModel.class);
		return listModels;
	}

	/**
	 * The target must be a MedicineListFragment, or this cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemActicleModel> result) {
		((MedicineListFragment) getTarget()).onLoadFinish(result);
	}

	@Override
	public boolean hasMore() {
		// Passes the request's hasMore() straight through as the answer to hasMore.
		return appHttpPageRequest.hasMore();
	}
	
	/**
	 * Adds the id as "class_id" and returns this for chaining; set it before requestIndex so the
	 * first page request carries it.
	 */
	public ListMedicineTask setClass(int id){
		appHttpPageRequest.add("class_id", id);
		return this;
	}
}
