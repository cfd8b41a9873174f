/*
 * Searches doctors by name through the paged api.doctor.list.name API and passes each parsed page
 * of results to a DoctorSearchFragment. The constructor fixes hospital_id at 711 for every search,
 * and setParams adds the keyword. requestIndex starts with requestInit and requestNext continues
 * with request. Responses return through parse and then result.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
    public DoctorSearchListTask(Activity context, Object tag) {
        super(context, tag);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(context, this);
        appHttpPageRequest.setApiName("api.doctor.list.name");
        // This is added once, in the constructor, so every search this task makes carries the same
        // hospital_id. Callers cannot change it.
        appHttpPageRequest.add("hospital_id", 711L);
    }

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    @Override
    public boolean hasMore() {
        // Mirrors hasMore directly, as the other paged tasks do.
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
    public ArrayList<ListItemDoctor> parse(JSONObject jsonObject) throws AppPaserException {
        // A response with no list array gives null here instead of an exception.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        // A new list is built for each response, so a result never carries items from an earlier
        // page.
        ArrayList<ListItemDoctor> items = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(items, jsonArray, ListItemDoctor.class);
        return items;
    }

    @Override
    public void result(ArrayList<ListItemDoctor> result) {
        ((DoctorSearchFragment) getTarget()).onLoadFinish(result);
    }

    /**
     * Sends the typed name under the key keyword and returns this so it can be chained onto the
     * constructor.
     */
    public DoctorSearchListTask setParams(String doctor_name) {
        appHttpPageRequest.add("keyword", doctor_name);
        return this;
    }
}
