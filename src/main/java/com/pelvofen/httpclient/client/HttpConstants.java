/*
 * Holds shared settings for the HTTP client: the config resource name, fallback and fixed
 * request-parameter key names, parse error messages, and mutable static flags. DEBUG, TEST and
 * SLEEP each have a static setter.
 */
package com.pelvofen.httpclient.client;

/**
 * HTTP中固定的元素
 */
public final class HttpConstants {

	public static final String CONFIG_NAME = "http_config";
	public static final int PAGE_SIZE = 20;
	public static final String CLIENT_VERSION = "client_version";
	public static final String APPID = "app_id";
	public static final String PASSWD = "app_key";
	/**
	 * HttpClient and HttpConfig copy this value into their own static final DEBUG when each class
	 * initializes, so later changes do not alter their logging.
	 */
	public static boolean DEBUG = false;

	// params key
	public static final String API_CHANNEL = "api_Channel";
	public static final String API_NAME = "api_name";
	public static final String PARAMS= "params";
	public static final String SESSION_ID= "session_id";
	public static final String REQUEST_DATA = "requestData";
	public static final String ATTACHMENT_ = "attachment_";
	
	/**
	 * Read by HttpConfig.load and HttpConfig.updateDebug to choose between the url and test_url
	 * properties.
	 */
	public static boolean TEST = false;
	
	public static boolean SLEEP = false;
	
	// parse
	public static final String PARSE_NO_DATA = "服务器错误";
	public static final String PARSE_UNKNOW_STYLE = "服务器错误";
	
	/**
	 * 网络调试模式，显示网络日志
	 * @param debug
	 */
	public static void debug(boolean debug) {
		HttpConstants.DEBUG = debug;
	}
	
	/**
	 * 测试环境
	 * @param test
	 */
	public static void test(boolean test) {
		HttpConstants.TEST = test;
	}
	
	/**
	 * 延时加载http请求
	 * 
	 * @param sleep
	 */
	public static void sleep(boolean sleep) {
		HttpConstants.SLEEP= sleep;
		}
	
}
