/*
 * Fetches one article from the "api.article.detail" API for a WeekArticleDetail2Activity. setClass
 * adds the id, and requestIndex sends the single request. parse builds an ArticleDetailModel from
 * the reply's "news" object, and result hands it to the target.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;
	
	public WeekArticleDetailTask2(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(context, this);
		appHttpPageRequest.setApiName("api.article.detail");
	}
	
	/**
	 * Adds the id as the "id" parameter and returns this for chaining; call it before
	 * requestIndex.
	 */
	public WeekArticleDetailTask2 setClass(long id){
		appHttpPageRequest.add("id", id);
		return this;
	}
	
	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * Empty because the detail is a single response and hasMore always returns false.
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
	 * The target must be a WeekArticleDetail2Activity, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArticleDetailModel result) {
		((WeekArticleDetail2Activity)getTarget()).onLoadFinish(result);
	}

	@Override
	public boolean hasMore() {
		
		return false;
	}
}
