/*
 * Fetches one vaccine's details by id from api.bacterin.detail and turns them into a flat list of
 * label and value rows for a detail screen. setClass adds the id, requestIndex sends the single
 * request, and parse builds the rows. The resulting list is handed to the target, which must be a
 * DetailFragment. There is no paging: hasMore is always false and requestNext does nothing.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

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

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public VaccineDetailTask(Activity mActivity, Object target) {
		super(mActivity, target);
		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(mActivity, this);
		appHttpPageRequest.setApiName("api.bacterin.detail");
	}
	
	/**
	 * Appends two rows per field: first a plain row holding the localized label, then a row with
	 * type and contentType 1 holding the value from dataKey. A missing key still yields a value
	 * row. When mActivity is null, nothing is added.
	 */
	private void parse(int nameId, JSONObject jsonObject, String dataKey, ArrayList<DetailModel> detailList){
		if(mActivity != null){
			DetailModel name = new DetailModel();
			name.text = mActivity.getString(nameId);
			detailList.add(name);
			
			DetailModel detailModel = new DetailModel();
			detailModel.type = 1;
			detailModel.contentType = 1;
			detailModel.text = jsonObject.optString(dataKey);
			detailList.add(detailModel);
		}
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
		return false;
	}


	@Override
	public ArrayList<DetailModel> parse(JSONObject object) throws AppPaserException {
		JSONObject bacterin = object.optJSONObject("bacterin");
		ArrayList<DetailModel> detailList = new ArrayList<DetailModel>();
		// Eight fields in a fixed order give sixteen rows, label then value each time, whenever
		// mActivity is set.
		parse(R.string.vaccine_name, bacterin, "name", detailList);
		parse(R.string.vaccine_bacterin_alphabet, bacterin, "bacterin_alphabet", detailList);
		parse(R.string.vaccine_prophylaxis_disease, bacterin, "prophylaxis_disease", detailList);
		parse(R.string.vaccine_inoculation_position, bacterin, "inoculation_position", detailList);
		parse(R.string.vaccine_inoculation_way, bacterin, "inoculation_way", detailList);
		parse(R.string.vaccine_inoculation_count, bacterin, "inoculation_count", detailList);
		parse(R.string.vaccine_inoculation_dosage_count, bacterin, "inoculation_dosage_count", detailList);
		parse(R.string.vaccine_memo, bacterin, "memo", detailList);
		return detailList;
	}

	@Override
	public void requestIndex() {
		// Plain request rather than requestInit, since this request is a single non-paged call.
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
		
	}

	@Override
	public void result(ArrayList<DetailModel> mData) {
		((DetailFragment) getTarget()).onLoadFinish(mData);
	}

	/**
	 * Despite the name, this only adds the id request parameter, and it returns this for chaining
	 * before requestIndex.
	 */
	public VaccineDetailTask setClass(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

}
