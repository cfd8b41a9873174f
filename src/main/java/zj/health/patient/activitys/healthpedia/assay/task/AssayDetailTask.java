/*
 * Loads one assay's detail from the api.fullcheck.detail endpoint and turns it into a flat list of
 * title and content rows for a DetailFragment. The caller sets the id with setClass, then
 * requestIndex sends a single request. The request object passes the response JSON to parse and
 * the resulting list to result, which hands it to the target fragment. requestNext does nothing
 * and hasMore always returns false, so there is never a second page.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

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

public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    /**
     * Built once in the constructor with this task as its callback, so every response is routed
     * back through parse and result below.
     */
    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public AssayDetailTask(Activity mActivity,Object target) {
        super(mActivity,target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(mActivity,this);
        appHttpPageRequest.setApiName("api.fullcheck.detail");
    }

    /**
     * Adds the id parameter and returns this so it can be chained after the constructor; call it
     * before requestIndex so the parameter is on the request when it is sent.
     */
    public AssayDetailTask setClass(long class_id){
        appHttpPageRequest.add("id",class_id);
        return this;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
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
    public ArrayList<DetailModel> parse(JSONObject result) throws AppPaserException {
        // If "fullcheck" is missing, this is null and the optString calls in the helper would
        // throw, so the response must carry this object.
        JSONObject fullcheck=result.optJSONObject("fullcheck");
        // Rows are appended in a fixed order of description, reference and value, each as a title
        // row followed by a content row, so a full parse yields six entries.
        ArrayList<DetailModel> list = new ArrayList<DetailModel>();
        parse(R.string.assay_detail_item_description,fullcheck,"item_description",list);
        parse(R.string.assay_detail_item_reference,fullcheck,"item_reference",list);
        parse(R.string.assay_detail_item_item_value,fullcheck,"item_value",list);
        return list;
    }

    /**
     * Appends a title row whose text comes from the string resource, then a content row with
     * contentType 0 and type 1 holding the JSON value for key; when mActivity is null neither row
     * is added, so parse then returns an empty list.
     */
    private void parse(int resTitle,JSONObject jsonObject,String key,ArrayList<DetailModel> detailModels){
        if (mActivity!=null){
            DetailModel title=new DetailModel();
            title.text=mActivity.getString(resTitle);
            detailModels.add(title);

            DetailModel content=new DetailModel();
            content.contentType=0;
            content.type=1;
            content.text=jsonObject.optString(key);
            detailModels.add(content);
        }
    }

    /**
     * Casts the target to DetailFragment, so the task must be built with a DetailFragment target
     * or this throws ClassCastException.
     */
    @Override
    public void result(ArrayList<DetailModel> detailModels) {
        ((DetailFragment) getTarget()).onLoadFinish(detailModels);
    }
}
