/*
 * Builds a paged request to "api.check.possible.disease". The stored sex and age are added in the
 * constructor, and the symptom and option id lists are added by setParams. The "list" array of
 * each response is parsed into ListItemDiseaseModel items and handed to the target's onLoadFinish.
 * Callers construct the task, call setParams, then requestIndex for the first page and requestNext
 * for later pages.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import com.pelvofen.utils.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public PossiableDiseaseListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(context, this);
        appHttpPageRequest.setApiName("api.check.possible.disease");
        // A false stored flag sends "F" and true sends "M".
        if (!SharedPresUtils.getSymptomSex(mActivity)) {
            appHttpPageRequest.add("sex", "F");
        } else {
            appHttpPageRequest.add("sex", "M");
        }
        // The stored age is converted to an int before it is added as a parameter.
        appHttpPageRequest.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(mActivity)));
    }

    /**
     * Returns this, so the call can be chained straight into requestIndex.
     */
    public PossiableDiseaseListTask setParams(String symptom_id_list, String question_option_id_list) {
        appHttpPageRequest.add("symptom_id_list", symptom_id_list);
        appHttpPageRequest.add("question_option_id_list", question_option_id_list);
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
        // Starts from the first page. requestNext asks for the following page.
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or is not an array.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> items = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(items, jsonArray, ListItemDiseaseModel.class);
        return items;
    }

    @Override
    public boolean hasMore() {
        // Reports more pages on every call, whatever the response held.
        return true;
    }

    /**
     * The target given to the constructor must be a PossiableDiseaseFragment, or this cast throws.
     */
    @Override
    public void result(ArrayList<ListItemDiseaseModel> result) {
        ((PossiableDiseaseFragment) getTarget()).onLoadFinish(result);
    }
}
