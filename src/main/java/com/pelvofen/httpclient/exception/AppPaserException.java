/*
 * Checked exception with a text message, for server data that could not be parsed.
 */
package com.pelvofen.httpclient.exception;

/**
 * 解析服务器数据出错
 */
public class AppPaserException extends Exception {

	private static final long serialVersionUID = 1L;

	public AppPaserException(String message) {
		super(message);
	}
}
