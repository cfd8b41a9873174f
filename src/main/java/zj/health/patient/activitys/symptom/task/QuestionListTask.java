/*
 * Requests "api.check.question.option.list" for one id and sorts the parsed ListItemQuestion items
 * by their natural order. The sorted list goes to the target's onLoadFinish. Unlike the other
 * symptom tasks, it sends no sex or age.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemQuestion>> appHttpPageRequest;

    public QuestionListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemQuestion>>(context, this);
        appHttpPageRequest.setApiName("api.check.question.option.list");

    }

    /**
     * QuestionListActivity passes its class_id here, and the value is sent as "id".
     */
    public QuestionListTask setParams(long id) {
        appHttpPageRequest.add("id", id);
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
    public ArrayList<ListItemQuestion> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemQuestion> items = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(items, jsonArray, ListItemQuestion.class);
        // Sorting fixes the page order, since QuestionListActivity shows the questions in list
        // order.
        Collections.sort(items);
        return items;
    }

    @Override
    public boolean hasMore() {
        // Defers to the paged request's own record of remaining pages.
        return appHttpPageRequest.hasMore();
    }

    /**
     * The target must be a QuestionListActivity, or this cast throws.
     */
    @Override
    public void result(ArrayList<ListItemQuestion> result) {
        ((QuestionListActivity) getTarget()).onLoadFinish(result);
    }
}
