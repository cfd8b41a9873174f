/*
 * Fetches one drug's details from "api.drug.detail" and turns them into a flat list of alternating
 * title and content rows for a DetailFragment. The constructor makes this task the callback of a
 * single, non-paged AppHttpRequest. setClass adds the "id" parameter and requestIndex sends the
 * request, so setClass has to run first. parse reads the "drug" object, and result casts the
 * target to DetailFragment, so the target passed in must be one.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public MedicineDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.drug.detail");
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
    public void result(ArrayList<DetailModel> data) {
        ((DetailFragment) getTarget()).onLoadFinish(data);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject data) throws AppPaserException {
        JSONObject drug = data.optJSONObject("drug");
        ArrayList<DetailModel> list = new ArrayList<DetailModel>();
        // Eight fields are added in a fixed order, each as a header row and then a content row, so
        // a full result has 16 rows: index 0 is the name title, 1 the name text, 2 the
        // classification title, and so on.
        parse(R.string.medicine_detail_name, drug, "name", list);
        parse(R.string.medicine_detail_forensic_classification, drug, "forensic_classification", list);
        parse(R.string.medicine_detail_component, drug, "component", list);
        parse(R.string.medicine_detail_dosage, drug, "dosage", list);
        parse(R.string.medicine_detail_indication, drug, "indication", list);
        parse(R.string.medicine_detail_contraindications, drug, "contraindications", list);
        parse(R.string.medicine_detail_precautions, drug, "precautions", list);
        parse(R.string.medicine_detail_adverse_reactions, drug, "adverse_reactions", list);
        return list;
    }

    // Adds a title row followed by a content row (type 1) for the given field.
    private void parse(int nameId, JSONObject jsonObject, String key, ArrayList<DetailModel> list) {
        // Without an Activity the label strings can't be resolved, so the field is skipped and the
        // returned list can be empty.
        if (mActivity != null) {
            DetailModel header = new DetailModel();
            header.text = mActivity.getString(nameId);
            list.add(header);
            DetailModel content = new DetailModel();
            content.type = 1;
            // optString gives an empty string when the key is absent, so the content row is still
            // added and the title keeps its pair.
            content.text = jsonObject.optString(key);
            list.add(content);
        }
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // The details arrive in one response, so paging never reports more and requestNext does
        // nothing.
        return false;
    }

    @Override
    public void requestNext() {

    }

    /**
     * Returns this for chaining, for example new MedicineDetailTask(a,
     * f).setClass(id).requestIndex().
     */
    public MedicineDetailTask setClass(long drugClassId) {
        appHttpPageRequest.add("id", drugClassId);
        return this;
    }
}
