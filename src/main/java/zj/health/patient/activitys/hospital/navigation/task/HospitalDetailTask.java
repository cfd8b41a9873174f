/*
 * Fetches one hospital's detail record from the "api.hospital.detail" API and passes the parsed
 * HospitalDetail to a HospitalDetailActivity. The constructor builds the request with a fixed id
 * parameter of 711, requestIndex sends it, parse builds the model, and result hands it on. It
 * serves the list-pager contract as a single page, so hasMore reports false.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

// 医院详情
public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {
	private AppHttpRequest<HospitalDetail> appHttpPageRequest;
	
	public HospitalDetailTask(Activity context, Object callBackTarget) {
		super(context, callBackTarget);
		appHttpPageRequest=new AppHttpRequest<HospitalDetail>(context, this);
		appHttpPageRequest.setApiName("api.hospital.detail");
		appHttpPageRequest.add("id", 711L);
	}

	@Override
	public HospitalDetail parse(JSONObject object) throws AppPaserException {
		// optJSONObject gives null when "hospital" is missing or not an object, so HospitalDetail
		// then receives null.
		return new HospitalDetail(object.optJSONObject("hospital"));
	}

	/**
	 * The object from getTarget must be a HospitalDetailActivity, or this cast throws
	 * ClassCastException.
	 */
	@Override
	public void result(HospitalDetail result) {
		((HospitalDetailActivity)getTarget()).onLoadFinish(result);		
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
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	
	}

	@Override
	public boolean hasMore() {
		return false;
	}
	
}
