/*
 * Fetches one news item from the "api.article.detail" API for a MedinineNewsDetailActivity.
 * setClass adds the item id, and requestIndex sends the single request. parse builds an
 * ArticleDetailModel from the reply's "news" object, and result gives it to the target.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;
	
	public MedicineNewsDetailTask (Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(context, this);
		appHttpPageRequest.setApiName("api.article.detail");
	}

	/**
	 * Adds the id as the "id" parameter and returns this for chaining; call it before
	 * requestIndex.
	 */
	public MedicineNewsDetailTask setClass(long id){
		appHttpPageRequest.add("id", id);
		return this;
	}
	
	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * Left empty because the detail comes in one response and hasMore always returns false, so
	 * there is no next page.
	 */
	@Override
	public void requestNext() {
		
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
	public ArticleDetailModel parse(JSONObject json)
			throws AppPaserException {
	
		// optJSONObject gives null when "news" is missing, so the model can be built from null.
		return new ArticleDetailModel(json.optJSONObject("news"));
	}

	/**
	 * The target must be a MedinineNewsDetailActivity, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArticleDetailModel result) {
		((MedinineNewsDetailActivity)getTarget()).onLoadFinish(result);
	}

	@Override
	public boolean hasMore() {
		
		return false;
	}
}
