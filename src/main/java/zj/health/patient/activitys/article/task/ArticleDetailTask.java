/*
 * Fetches one article's detail from the "api.article.new.detail" API and hands it to an
 * ArticleDetailActivity. The constructor builds a single request with this task as its callback.
 * setClass adds the article id, requestIndex sends the request, parse turns the reply's "article"
 * object into an ArticleDetailModel, and result passes that model to the target.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public ArticleDetailTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(context, this);
		appHttpPageRequest.setApiName("api.article.new.detail");
	}

	/**
	 * Adds the id as the "id" parameter and returns this for chaining; call it before requestIndex
	 * so the id goes out with the request.
	 */
	public ArticleDetailTask setClass(long id){
		appHttpPageRequest.add("id", id);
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
	public int getError() {

		return -1;
	}

	@Override
	public int getSuccess() {

		return 0;
	}

	@Override
	public ArticleDetailModel parse(JSONObject json) throws AppPaserException {

		// optJSONObject gives null when "article" is missing or not an object, so the model can be
		// built from null.
		return new ArticleDetailModel(json.optJSONObject("article"));
	}

	/**
	 * The target given to the constructor must be an ArticleDetailActivity, or this cast throws
	 * ClassCastException.
	 */
	@Override
	public void result(ArticleDetailModel result) {
		((ArticleDetailActivity)getTarget()).onLoadFinish(result);
	}

	@Override
	public boolean hasMore() {
		
		return false;
	}
}
