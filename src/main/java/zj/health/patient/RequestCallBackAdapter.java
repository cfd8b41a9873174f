/*
 * Base class for request callbacks: subclasses parse the server JSON into T and deliver the
 * result, and they name the success and error strings. beforeRequest and finishRequest show and
 * dismiss the loading indicator only when the target implements OnLoadingDialogListener. Any other
 * target, including null, is skipped.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * 请求任务的基类：解析服务器数据，把结果交给目标；目标是OnLoadingDialogListener时显示、关闭它的加载
 *
 * @param <T> 结果类型
 */
public abstract class RequestCallBackAdapter<T> {

	protected Activity mActivity;

	protected Object mTarget;

	public RequestCallBackAdapter(Activity activity, Object target) {
		this.mActivity = activity;
		this.mTarget = target;
	}

	public Object getTarget() {
		return mTarget;
	}

	/** 在后台线程解析 return_params */
	public abstract T parse(JSONObject json) throws AppPaserException;

	/** 在主线程交出结果 */
	public abstract void result(T result);

	/** 成功时提示的字符串资源，不大于0不提示 */
	public abstract int getSuccess();

	/** 失败时提示的字符串资源，不大于0时提示服务器或网络的原因 */
	public abstract int getError();

	/** 请求开始 */
	public void beforeRequest() {
		if (mTarget instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener<?>) mTarget).show();
	}

	/** 请求结束，成功时msg.what为200 */
	public void finishRequest(Message msg) {
		if (mTarget instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener<?>) mTarget).dismiss(msg);
	}
}
