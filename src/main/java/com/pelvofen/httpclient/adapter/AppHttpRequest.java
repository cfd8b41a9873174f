/*
 * Sends one API call and reports back through the task's callback. request builds the parameter
 * string and calls beforeRequest, then posts on a new thread. That thread parses the body and lets
 * a subclass record paging in onResult. finish then posts the outcome to the main thread. In each
 * of the four outcomes (network error, nonzero return code, parse failure, success), finishRequest
 * gets the outcome code before result or any toast.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;

/**
 * 一次请求：在后台线程发送，服务器结果经任务的parse解析后在主线程交给result；
 * return_code 非0时提示 return_msg，网络出错时提示原因，二者都不交结果。
 *
 * @param <T> 结果类型
 */
public class AppHttpRequest<T> {

	/** 结束消息：成功 */
	public static final int SUCCESS = 200;
	/** 结束消息：服务器返回失败或数据无法解析 */
	public static final int ERROR_SERVER = 400;
	/** 结束消息：网络出错 */
	public static final int ERROR_NET = 500;

	/**
	 * Bound to the main looper, so finish runs callbacks and toasts on the UI thread whichever
	 * thread posts.
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	protected final Context mContext;
	protected final RequestCallBackAdapter<T> mCallBack;
	/**
	 * Lives as long as the request object, so parameters added once, such as a card number, are
	 * sent again with every later request.
	 */
	protected final JSONObject params = new JSONObject();
	private String apiName;

	public AppHttpRequest(Activity activity, RequestCallBackAdapter<T> callBack) {
		this.mContext = activity;
		this.mCallBack = callBack;
	}

	/** 接口名 api_name */
	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	/** 请求参数，同名参数被替换 */
	public void add(String key, Object value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 发送请求 */
	public void request() {
		final HttpClient client = HttpClient.getDefaultInstance(mContext.getApplicationContext());
		// 在主线程取出请求参数的字符串
		final String data = client.getRequestParams(apiName, params, AppContext.session).toString();
		mCallBack.beforeRequest();
		new Thread() {
			@Override
			public void run() {
				String body;
				try {
					// On network failure the exception carries a string resource ID for the
					// message shown.
					body = client._postString(data);
				} catch (AppHttpException e) {
					finish(ERROR_NET, null, mContext.getString(e.getResId()));
					return;
				}
				AppHttpResult result;
				T t;
				try {
					result = new AppHttpResult(body);
					// A nonzero return_code stops here with the server's return_msg, and parse is
					// not called.
					if (result.getReturnCode() != 0) {
						finish(ERROR_SERVER, null, result.getReturnMsg());
						return;
					}
					// A missing return_params still reaches parse as an empty object, so parse is
					// never handed null.
					t = mCallBack.parse(result.getReturnParams() == null ? new JSONObject() : result.getReturnParams());
				} catch (Exception e) {
					e.printStackTrace();
					// A parse exception shows its own message. Any other exception, such as
					// malformed JSON in the body, shows the fixed PARSE_UNKNOW_STYLE text.
					finish(ERROR_SERVER, null, e instanceof AppPaserException ? e.getMessage() : HttpConstants.PARSE_UNKNOW_STYLE);
					return;
				}
				// Runs only after a successful parse. For a paged request this advances the page
				// number before result runs.
				onResult(result);
				finish(SUCCESS, t, null);
			}
		}.start();
	}

	/** 成功的结果（后台线程），分页请求记下页数 */
	protected void onResult(AppHttpResult result) {
	}

	private void finish(final int what, final T t, final String error) {
		HANDLER.post(new Runnable() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				msg.what = what;
				mCallBack.finishRequest(msg);
				if (what == SUCCESS) {
					mCallBack.result(t);
					// getSuccess and getError are string resource IDs, and only a positive ID is
					// shown, so 0 or -1 means no fixed toast.
					if (mCallBack.getSuccess() > 0)
						Toast.makeText(mContext, mCallBack.getSuccess(), Toast.LENGTH_SHORT).show();
				} else if (mCallBack.getError() > 0) {
					// A positive fixed error message wins over the server or network text; that
					// text shows only when it is not empty.
					Toast.makeText(mContext, mCallBack.getError(), Toast.LENGTH_SHORT).show();
				} else if (!TextUtils.isEmpty(error)) {
					Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
