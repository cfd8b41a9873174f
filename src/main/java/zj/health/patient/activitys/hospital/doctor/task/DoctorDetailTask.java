/*
 * Fetches one doctor's details with a single request to the api.doctor.detail API and passes the
 * parsed result back to the screen that started it. The constructor builds the request, setClass
 * adds the id parameter, requestIndex sends it, parse turns the response into a DoctorDetail and
 * result hands that to a DoctorDetailActivity.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

    public DoctorDetailTask(Activity context, Object tag) {
        super(context, tag);
        appHttpPageRequest = new AppHttpRequest<DoctorDetail>(context, this);
        appHttpPageRequest.setApiName("api.doctor.detail");
    }

    private AppHttpRequest<DoctorDetail> appHttpPageRequest;

    @Override
    public boolean hasMore() {
        // Always false, because the detail is one object rather than pages of a list.
        return false;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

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
    public DoctorDetail parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONObject returns null instead of throwing when doctor is absent or not an object,
        // so in that case DoctorDetail is built from null.
        JSONObject doctor = jsonObject.optJSONObject("doctor");
        return new DoctorDetail(doctor);
    }

    @Override
    public void result(final DoctorDetail result) {
        ((DoctorDetailActivity) getTarget()).onLoadFinish(result);
    }

    /**
     * Adds the doctor's id under the key id and returns this, so the call can be chained before
     * requestIndex.
     */
    public DoctorDetailTask setClass(long id) {
        appHttpPageRequest.add("id", id);
        return this;
    }

}
