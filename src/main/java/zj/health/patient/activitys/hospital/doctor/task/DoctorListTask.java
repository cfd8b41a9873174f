/*
 * Loads one faculty's doctors page by page from the paged api.doctor.list.faculty.common API and
 * passes each parsed page to a DoctorListFragment. A caller picks the faculty with setParams.
 * requestIndex then starts paging with requestInit, and requestNext continues it with request.
 * Both calls drive the one paged request built in the constructor, and each response comes back
 * through parse and then result.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
    /**
     * The single request object that requestIndex and requestNext both drive and that setParams
     * adds to.
     */
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity context, Object tag) {
        super(context, tag);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(context, this);
        appHttpPageRequest.setApiName("api.doctor.list.faculty.common");
    }

    @Override
    public boolean hasMore() {
        // Returns the request's hasMore flag unchanged, so true here follows whatever hasMore means in
        // AppHttpPageRequest.
        return appHttpPageRequest.hasMore();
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
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject response) throws AppPaserException {
        // optJSONArray returns null instead of throwing when list is missing or is not an array.
        JSONArray list = response.optJSONArray("list");
        // A new list is made for each response, so every result holds only the doctors of that
        // response.
        ArrayList<ListItemDoctor> listDoctor = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(listDoctor, list, ListItemDoctor.class);
        return listDoctor;
    }

    @Override
    public void result(ArrayList<ListItemDoctor> result) {
        ((DoctorListFragment)getTarget()).onLoadFinish(result);
    }

    public DoctorListTask setParams(long departMent_id) {
        // The value is sent under the key faculty_id. Returning this lets the call chain straight
        // into requestIndex.
        appHttpPageRequest.add("faculty_id", departMent_id);
        return this;
    }
}
