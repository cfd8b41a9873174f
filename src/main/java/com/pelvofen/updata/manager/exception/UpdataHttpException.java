/*
 * Checked exception for a failed fetch of update information, carrying the string resource id of
 * the message to show. The static factories pick that id: one for a non-200 status, one for other
 * request errors, and one chosen by exception type for network failures. makeToast shows the
 * message briefly.
 */
package com.pelvofen.updata.manager.exception;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.tools.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * 获取更新信息出错，提示文字为字符串资源
 */
public class UpdataHttpException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int resId;

	private UpdataHttpException(int resId, String message, Throwable cause) {
		super(message, cause);
		this.resId = resId;
	}

	/** 服务器状态码不是200 */
	public static UpdataHttpException http(int statusCode) {
		// No cause is kept; the status code appears only in the message text, so 404 gives "http
		// status 404".
		return new UpdataHttpException(R.string.http_status_code_error, "http status " + statusCode, null);
	}

	/** 请求超时等 */
	public static UpdataHttpException http(Exception e) {
		return new UpdataHttpException(R.string.http_exception_error, e.getMessage(), e);
	}

	/** 网络读写出错 */
	public static UpdataHttpException network(Exception e) {
		int resId = R.string.io_exception_error;
		// ConnectException extends SocketException, so it is tested first. Anything else that is
		// not a SocketException, such as a SocketTimeoutException, keeps the read/write message.
		if (e instanceof ConnectException || e instanceof UnknownHostException)
			resId = R.string.network_not_connected;
		else if (e instanceof SocketException)
			resId = R.string.socket_exception_error;
		return new UpdataHttpException(resId, e.getMessage(), e);
	}

	/** 提示出错原因 */
	public void makeToast(Context context) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
