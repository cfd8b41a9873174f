/*
 * Builds a paged request to "api.check.symptom.list" with the stored sex and age and a
 * human_body_id from setParams. Each response's "list" array becomes ListItemPossibleSymptomModel
 * items, which go to the target's onLoadFinish. Callers construct the task, call setParams, then
 * requestIndex, with requestNext for further pages. hasMore follows the underlying request.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import com.pelvofen.utils.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest;

    public PossibleSymptomListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(context, this);
        appHttpPageRequest.setApiName("api.check.symptom.list");
        // A false stored flag sends "F" and true sends "M".
        if (!SharedPresUtils.getSymptomSex(mActivity)) {
            appHttpPageRequest.add("sex", "F");
        } else {
            appHttpPageRequest.add("sex", "M");
        }
        // The stored age is converted to an int before it is sent.
        appHttpPageRequest.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(mActivity)));
    }

    /**
     * The id is sent as human_body_id and this is returned for chaining.
     */
    public PossibleSymptomListTask setParams(long id) {
        appHttpPageRequest.add("human_body_id", id);
        return this;
    }

    @Override
    public int getError() {
        // Fixed result codes: -1 for error and 0 for success.
        return -1;
    }

    @Override
    public int getSuccess() {
        return 0;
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
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray returns null if "list" is absent or not an array.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> items = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(items, jsonArray, ListItemPossibleSymptomModel.class);
        return items;
    }

    @Override
    public boolean hasMore() {
        // Unlike PossiableDiseaseListTask, it asks the paged request whether more pages remain.
        return appHttpPageRequest.hasMore();
    }

    /**
     * The target must be a PossibleSymptomFragment, or this cast throws.
     */
    @Override
    public void result(ArrayList<ListItemPossibleSymptomModel> result) {
        ((PossibleSymptomFragment) getTarget()).onLoadFinish(result);
    }
}
