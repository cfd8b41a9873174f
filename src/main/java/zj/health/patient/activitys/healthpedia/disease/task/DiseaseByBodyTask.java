/*
 * Fetches, page by page, the diseases linked to one body part from the api.disease.body endpoint
 * and hands each page to a DiseaseByBodyFragment. The constructor builds a paging request with
 * this task as its callback; setParams adds the body part id, requestIndex asks for the first
 * page, requestNext asks for the following one, and hasMore reads the paging state kept by that
 * request. Each response is turned into a list by parse and then delivered by result.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByBodyTask
		extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {
	
	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;
	
	public DiseaseByBodyTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.body");
	}
	
	/**
	 * Adds the id as "human_body_id"; it should be called before requestIndex so the first page
	 * already carries it.
	 */
	public DiseaseByBodyTask setParams(long id) {
		appHttpPageRequest.add("human_body_id", id);
		return this;
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject jsonObject) throws AppPaserException {
        // A response without a "list" array gives null here, which is passed to ParseUtil as is.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> models = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(models, list, ListItemDiseaseModel.class);
        return models;
	}

	/**
	 * The target must be a DiseaseByBodyFragment, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemDiseaseModel> listItemDiseaseModels) {
		((DiseaseByBodyFragment) getTarget()).onLoadFinish(listItemDiseaseModels);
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
	 * requestInit starts the paging again from the first page, while request in requestNext
	 * continues from the page already loaded.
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
