/*
 * Loads hospital-around listings page by page from the "api.hospital.around" API and delivers each
 * page as a list to a HospitalperiheryFragment. Callers first add the flag, and optionally a
 * position, through a setParams overload. They then call requestIndex, which runs the request's
 * requestInit, and requestNext for later pages, checking hasMore in between. Each response's
 * "hospitalList" array is parsed into ListItemHospitalPeriheryModel items and passed to result.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener{
	private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;
	public HospitalPeriheryListTask(Activity context, Object callBackTarget) {
		super(context, callBackTarget);
		appHttpPageRequest=new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(context, this);
		appHttpPageRequest.setApiName("api.hospital.around");
		
	}

	@Override
	public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject object) throws AppPaserException {
		JSONArray array=object.optJSONArray("hospitalList");
		// A new list is built for every response, so each result holds only the items from that
		// one response.
		ArrayList<ListItemHospitalPeriheryModel> list=new ArrayList<ListItemHospitalPeriheryModel>();
		ParseUtil.parseList(list, array, ListItemHospitalPeriheryModel.class);
		return list;
	}

	/**
	 * The object from getTarget must be a HospitalperiheryFragment, or this cast throws
	 * ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemHospitalPeriheryModel> result) {
		((HospitalperiheryFragment)getTarget()).onLoadFinish(result);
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
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// Reports the request's hasMore value as is.
		return appHttpPageRequest.hasMore();
	}
	
	/**
	 * Adds only the flag and returns this, so the call can be chained before requestIndex.
	 */
	public HospitalPeriheryListTask setParams(int flag){
		appHttpPageRequest.add("flag", flag);
		return this;
	}
	
	/**
	 * Adds the flag together with longitude and latitude as doubles, and returns this for chaining
	 * like the one-argument form.
	 */
	public HospitalPeriheryListTask setParams(int flag,double longitude,double latitude){
		appHttpPageRequest.add("flag", flag);
		appHttpPageRequest.add("longitude", longitude);
		appHttpPageRequest.add("latitude", latitude);
		return this;
	}
}
