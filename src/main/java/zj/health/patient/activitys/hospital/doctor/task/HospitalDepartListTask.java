/*
 * Loads a hospital's faculty list from the paged api.hospital.faculty.list API and passes parsed
 * ListItemDepartModel pages to a DepartClassFragment. setParams supplies hospital_id. requestIndex
 * starts the sequence through requestInit and requestNext continues it through request. Each
 * response runs through parse before result hands it to the fragment.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {
    /**
     * One request object carries the hospital_id parameter and serves both the first call and
     * later calls.
     */
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    public HospitalDepartListTask(Activity context, Object tag) {
        super(context, tag);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context, this);
        appHttpPageRequest.setApiName("api.hospital.faculty.list");
    }

    @Override
    public boolean hasMore() {
        // Passes hasMore through unchanged, matching the doctor list tasks.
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
    public ArrayList<ListItemDepartModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray returns null rather than throwing when the response has no list array.
        JSONArray list = response.optJSONArray("list");
        // A fresh list for each response keeps one result separate from the next.
        ArrayList<ListItemDepartModel> listDepart = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(listDepart, list, ListItemDepartModel.class);
        return listDepart;
    }

    @Override
    public void result(ArrayList<ListItemDepartModel> result) {
        ((DepartClassFragment) getTarget()).onLoadFinish(result);
    }

    /**
     * Unlike the search task, the hospital id comes from the caller here. Returns this for
     * chaining.
     */
    public HospitalDepartListTask setParams(long hospitalId) {
        appHttpPageRequest.add("hospital_id", hospitalId);
        return this;
    }
}
