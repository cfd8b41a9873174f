/*
 * Searches drugs by keyword against "api.drug.search" with a paged AppHttpPageRequest and passes
 * each parsed page to a MedicineSearchFragment. setParams supplies the "keyword" parameter before
 * requestIndex starts the search with requestInit. requestNext then asks for further pages while
 * hasMore, taken from the request object, is true. parse maps the response's "list" array to
 * ListItemMedicineModel items and, unlike the class-list tasks, sets no flag.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public MedicineSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
        appHttpPageRequest.setApiName("api.drug.search");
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
        ((MedicineSearchFragment) getTarget()).onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject data) throws AppPaserException {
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
     * Returns this for chaining; the keyword is added to the request object this task holds, which
     * requestIndex and requestNext both use.
     */
    public MedicineSearchListTask setParams(String keyword) {
        appHttpPageRequest.add("keyword", keyword);
        return this;
    }
}
