/*
 * Wraps a failed network request in a checked exception that carries the string resource id of the
 * message to show the user. net maps an IOException to one of three such ids and keeps the
 * original exception as the cause.
 */
package com.pelvofen.httpclient.exception;

import com.pelvofen.httpclient.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 网络请求出错，提示文字为字符串资源
 */
public class AppHttpException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int resId;

	public AppHttpException(int resId) {
		this.resId = resId;
	}

	private AppHttpException(int resId, Throwable cause) {
		super(cause);
		this.resId = resId;
	}

	/**
	 * 网络异常：连不上服务器为网络未连接，其它套接字错误与读写错误各有提示
	 */
	public static AppHttpException net(IOException e) {
		// ConnectException is itself a SocketException, so this test must come first, or a refused
		// connection would get the socket message instead of the not-connected one.
		if (e instanceof ConnectException || e instanceof UnknownHostException)
			return new AppHttpException(R.string.network_not_connected, e);
		// SocketTimeoutException is not a SocketException, so it is named here to get the socket
		// message too. Any other IOException gets the generic read/write message.
		if (e instanceof SocketException || e instanceof SocketTimeoutException)
			return new AppHttpException(R.string.socket_exception_error, e);
		return new AppHttpException(R.string.io_exception_error, e);
	}

	/** 提示文字的字符串资源 */
	public int getResId() {
		return resId;
	}
}
