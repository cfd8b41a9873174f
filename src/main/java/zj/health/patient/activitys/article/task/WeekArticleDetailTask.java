/*
 * Fetches a weekly article detail from the "api.article.detail.list" API for a
 * WeekArticleDetailActivity. setClass adds the id, and requestIndex sends the single request.
 * parse combines the reply's "news" object and "list" array into one ArticleWeekDetailModel, and
 * result passes it to the target.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {
	private AppHttpRequest<ArticleWeekDetailModel> appHttpPageRequest;
	
	public WeekArticleDetailTask (Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<ArticleWeekDetailModel>(context, this);
		appHttpPageRequest.setApiName("api.article.detail.list");
	}

	/**
	 * Adds the id as the "id" parameter and returns this for chaining; call it before
	 * requestIndex.
	 */
	public WeekArticleDetailTask setClass(long id){
		appHttpPageRequest.add("id", id);
		return this;
	}
	
	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * Empty because there is only one response; hasMore always returns false.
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
	public ArticleWeekDetailModel parse(JSONObject json)
			throws AppPaserException {
	
		// Either argument is null when its key is missing or has the wrong JSON type, since both
		// use the opt getters.
		return new ArticleWeekDetailModel(json.optJSONObject("news"), json.optJSONArray("list"));
	}

	/**
	 * The target must be a WeekArticleDetailActivity, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArticleWeekDetailModel result) {
		((WeekArticleDetailActivity)getTarget()).onLoadFinish(result);
	}

	@Override
	public boolean hasMore() {
		
		return false;
	}
}
