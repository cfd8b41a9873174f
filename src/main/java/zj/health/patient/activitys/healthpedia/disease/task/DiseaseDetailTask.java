/*
 * Loads the full description of one disease from the api.disease.detail endpoint as a single,
 * unpaged request and hands it to a DetailFragment as a flat list of rows. parse reads the
 * "disease" object and, through the private helper, adds a title row from a string resource
 * followed by a content row for each of nine fields, in a fixed order. The task fits the paging
 * listener interface by reporting no further pages, sending its one request from requestIndex and
 * doing nothing in requestNext.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class DiseaseDetailTask
		extends RequestCallBackAdapter<ArrayList<DetailModel>>
		implements ListPagerRequestListener {
	/**
	 * A plain AppHttpRequest, not a paging one, despite the field name.
	 */
	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public DiseaseDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpPageRequest.setApiName("api.disease.detail");
	}

	/**
	 * Sends the disease id as "id"; it must be set before requestIndex.
	 */
	public DiseaseDetailTask setClass(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject jsonObject) throws AppPaserException {
		JSONObject object = jsonObject.optJSONObject("disease");
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		// The call order sets the display order: nine sections give eighteen rows, each title
		// directly above its text, starting with the introduction and ending with the treatment.
		parse(R.string.disease_detail_introduction, object, "introduction", models);
		parse(R.string.disease_detail_class_name, object, "class_name", models);
		parse(R.string.disease_detail_reason_description, object, "reason_description", models);
		parse(R.string.disease_detail_symptom_description, object, "symptom_description", models);
		parse(R.string.disease_detail_checking, object, "checking", models);
		parse(R.string.disease_detail_diagnosis, object, "diagnosis", models);
		parse(R.string.disease_detail_prevention, object, "prevention", models);
		parse(R.string.disease_detail_concurrent, object, "concurrent", models);
		parse(R.string.disease_detail_treatment, object, "treatment", models);
		return models;
	}

	/**
	 * When mActivity is null neither row is added, so the title and content rows always come in
	 * pairs.
	 */
	private void parse(int nameId, JSONObject jsonObject, String key, ArrayList<DetailModel> models) {
		if (mActivity != null) {
			DetailModel modelTitle = new DetailModel();
			modelTitle.text = mActivity.getString(nameId);
			models.add(modelTitle);

			// type 1 marks a content row following its title row
			DetailModel modelContent = new DetailModel();
			modelContent.type = 1;
			// optString gives an empty string when the key is missing, so a section with no data
			// still gets an empty content row under its title.
			modelContent.text = jsonObject.optString(key);
			models.add(modelContent);
		}
	}

	/**
	 * The target must be a DetailFragment, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<DetailModel> detailModels) {
		((DetailFragment) getTarget()).onLoadFinish(detailModels);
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
		// The whole detail arrives in one response, so there is never a next page.
		return false;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * Left empty because hasMore always reports false.
	 */
	@Override
	public void requestNext() {

	}

}
