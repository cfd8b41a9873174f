/*
 * Runs a paged keyword search for diseases against the api.disease.search endpoint and hands each
 * page to a DiseaseSearchFragment. The constructor builds a paging request that calls back into
 * this task; setParams adds the keyword, requestIndex loads the first page, requestNext loads the
 * next one, and hasMore passes on that request's paging state. DiseaseSearchActivity calls
 * setParams again on this same object whenever the user searches for a new term, and then forces a
 * refresh.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseSearchListTask
		extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

	public DiseaseSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.search");
	}

	/**
	 * Sends the text as "keyword"; it is called once when the fragment builds the loader and again
	 * on every changed search.
	 */
	public DiseaseSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
		return this;
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject jsonObject) throws AppPaserException {
		// A response without a "list" array yields null here, which is handed to ParseUtil as is.
		JSONArray list = jsonObject.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> models = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(models, list, ListItemDiseaseModel.class);
		return models;
	}

	/**
	 * The target must be a DiseaseSearchFragment, or the cast fails at run time.
	 */
	@Override
	public void result(ArrayList<ListItemDiseaseModel> listItemDiseaseModels) {
		((DiseaseSearchFragment) getTarget()).onLoadFinish(listItemDiseaseModels);
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.hasMore();
	}

	/**
	 * requestInit restarts the paging from the first page, which a new keyword needs; requestNext
	 * continues from the last page loaded.
	 */
	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

}
