/*
 * Fetches, page by page, the diseases in one department class from the api.disease.list endpoint
 * and hands each page to a DiseaseByDepartFragment. A paging request made in the constructor calls
 * back into this task; setParams adds the class id, requestIndex loads the first page, requestNext
 * loads the next one, and hasMore passes on that request's own paging state. parse turns each
 * response into a list, and result delivers it.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByDepartTask
		extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

	public DiseaseByDepartTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.list");
	}

	/**
	 * Sends the id as "class_id"; it should be set before requestIndex so the first page is
	 * already filtered.
	 */
	public DiseaseByDepartTask setParams(long id) {
		appHttpPageRequest.add("class_id", id);
		return this;
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject jsonObject) throws AppPaserException {
		// A missing "list" array gives null, which ParseUtil receives as is; the returned list
		// starts empty in every case.
		JSONArray list = jsonObject.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> models = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(models, list, ListItemDiseaseModel.class);
		return models;
	}

	/**
	 * The target must be a DiseaseByDepartFragment, otherwise this cast fails at run time.
	 */
	@Override
	public void result(ArrayList<ListItemDiseaseModel> listItemDiseaseModels) {
		((DiseaseByDepartFragment) getTarget()).onLoadFinish(listItemDiseaseModels);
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
	 * requestInit restarts from the first page; request in requestNext goes on after the last page
	 * loaded.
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
