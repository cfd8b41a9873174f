/*
 * Loads the second level of the common drug list from "api.drug.common.second.list" for one
 * category through a paged AppHttpPageRequest. It delivers to the same MedicineTopListFragment
 * type as the first-level common list. setParams adds "class_id" and should come before
 * requestIndex, which starts with requestInit. requestNext and hasMore then keep paging on that
 * same request object. parse converts the "list" array into ListItemMedicineModel items.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineTopSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public MedicineTopSecondListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
        appHttpPageRequest.setApiName("api.drug.common.second.list");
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
    public void result(ArrayList<ListItemMedicineModel> data) {
        ((MedicineTopListFragment) getTarget()).onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject data) throws AppPaserException {
        // optJSONArray yields null when "list" is missing or not an array, and that null is passed
        // to ParseUtil.parseList as it is.
        JSONArray array = data.optJSONArray("list");
        ArrayList<ListItemMedicineModel> list = new ArrayList<ListItemMedicineModel>();
        ParseUtil.parseList(list, array, ListItemMedicineModel.class);
        return list;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    /**
     * Returns this, so construction, the parameter and the first request can be chained in one
     * expression.
     */
    public MedicineTopSecondListTask setParams(long classId) {
        appHttpPageRequest.add("class_id", classId);
        return this;
    }
}
