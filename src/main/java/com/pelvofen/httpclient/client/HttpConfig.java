/*
 * Reads request settings from the raw properties resource named by HttpConstants.CONFIG_NAME and
 * keeps them in one process-wide instance. load picks url or test_url by HttpConstants.TEST and
 * requires channel, app id and app key. Parameter key names get defaults from HttpConstants where
 * the file omits them. HttpClient copies these values through the getters when it is built.
 * updateDebug switches the debug flag and reloads only the url.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Http 请求的参数配置文件
 * 
 * 通过 raw 资源 http_config 静态配置文件
 * 
 */

public class HttpConfig {
	
	private static final String TAG = HttpConfig.class.getSimpleName();
	
	private static final boolean DEBUG = HttpConstants.DEBUG;
	
	public static final String URL = "url";
	public static final String TEST_URL = "test_url";
	public static final String API_CHANNEL = "app_channel";
	public static final String USER_TYPE = "user_type";
	public static final String APPID = "app_id";
	public static final String PASSWD = "app_key";
	public static final String PARAMS_CLIENT_VERSION= "params_client_version";
	public static final String PARAMS_APPID	= "params_app_id";
	public static final String PARAMS_PASSWD = "params_app_key";
	public static final String PARAMS_USER_TYPE = "params_user_type";
	public static final String PARAMS_CLIENT_MOBILE = "params_client_mobile";
	public static final String PARAMS_USER_TYPE_TYPE = "params_user_type_type";
	
	public static final String TYPE_STRING = "String";
	public static final String TYPE_INT = "int";
	
	private static HttpConfig instance = null;
	
	private String url;

	private String apiChannel;
	private String userType;
	private String appId;
	private String appKey;
	private String paramsClientVersion;
	private String paramsAppId;
	private String paramsAppKey;
	private String paramsUserType;
	private String paramsClientMobile;
	private String paramsUserTypeType;

	private HttpConfig(Context ctx) {
		load(ctx);
	}
	
	private Properties loadPro(Context context) {
		Properties pr = new Properties();
		try {
			// getIdentifier returns 0 when no such resource exists. openRawResource then throws
			// Resources.NotFoundException, a runtime exception that this IOException handler does
			// not catch.
			int properties_id = context.getResources().getIdentifier(HttpConstants.CONFIG_NAME, "raw", context.getPackageName());
			InputStream in = context.getResources().openRawResource(properties_id);
			pr.load(in);
			in.close();
		} catch (IOException e) {
			// A read error leaves the Properties empty, so load then fails on the missing url.
			if (DEBUG)
				Log.e(TAG, "Could not find the properties file. #file name#" + HttpConstants.CONFIG_NAME);
		}
		return pr;
	}
	
	private void load(Context context) {
		Properties pr = loadPro(context);
			
		// HttpConstants.TEST must be set before the first newInstace call, since the url is read
		// only here and in updateDebug.
		if (!HttpConstants.TEST) {
			url = pr.getProperty(URL);
			if (url == null)
				throw new NullPointerException("url is null");
		} else {
			url = pr.getProperty(TEST_URL);
			if (url == null)
				throw new NullPointerException("test_url is null");
		}
		
		apiChannel = pr.getProperty(API_CHANNEL);
		appId = pr.getProperty(APPID);
		appKey = pr.getProperty(PASSWD);
		// These three have no defaults; a config file missing any of them stops construction.
		if (apiChannel == null || appId == null || appKey == null)
			throw new NullPointerException("api_channel is null or app_id is null or app_key is null");
		
		userType = pr.getProperty(USER_TYPE);
		// A missing key falls back to the HttpConstants name. Without params_app_id, for example,
		// the id is sent under "app_id".
		paramsClientVersion = pr.getProperty(PARAMS_CLIENT_VERSION, HttpConstants.CLIENT_VERSION);
		paramsClientMobile = pr.getProperty(PARAMS_CLIENT_MOBILE);
		paramsAppId = pr.getProperty(PARAMS_APPID, HttpConstants.APPID);
		paramsAppKey = pr.getProperty(PARAMS_PASSWD, HttpConstants.PASSWD);
		// paramsUserType and paramsClientMobile have no default. A null value makes HttpClient
		// leave that field out of its common JSON.
		paramsUserType = pr.getProperty(PARAMS_USER_TYPE);
		// Any value other than "String" makes HttpClient send user_type as an integer.
		paramsUserTypeType = pr.getProperty(PARAMS_USER_TYPE_TYPE, TYPE_STRING);
	}
	
	/**
	 * Later calls ignore ctx and return the first instance.
	 */
	public static HttpConfig newInstace(Context ctx) {
		if (instance == null)
			instance = new HttpConfig(ctx);
		return instance;
	}	
	
	public String getApiChannel() {
		return apiChannel;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}
	
	public String getParamsAppId() {
		return paramsAppId;
	}

	public String getParamsAppKey() {
		return paramsAppKey;
	}

	public String getParamsClientMobile() {
		return paramsClientMobile;
	}
	
	public String getParamsClientVersion() {
		return paramsClientVersion;
	}

	public String getParamsUserType() {
		return paramsUserType;
	}

	public String getParamsUserTypeType() {
		return paramsUserTypeType;
	}
	
	public String getUrl() {
		return url;
	}

	public String getUserType() {
		return userType;
	}
	
	
	/**
	 * Setters change only this object. An HttpClient that has already copied these values keeps
	 * its old copies.
	 */
	public void setApiChannel(String apiChannel) {
		this.apiChannel = apiChannel;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setParamsAppId(String paramsAppId) {
		this.paramsAppId = paramsAppId;
	}

	public void setParamsAppKey(String paramsAppKey) {
		this.paramsAppKey = paramsAppKey;
	}

	public void setParamsClientMobile(String paramsClientMobile) {
		this.paramsClientMobile = paramsClientMobile;
	}

	public void setParamsClientVersion(String paramsClientVersion) {
		this.paramsClientVersion = paramsClientVersion;
	}

	public void setParamsUserType(String paramsUserType) {
		this.paramsUserType = paramsUserType;
	}

	public void setParamsUserTypeType(String paramsUserTypeType) {
		this.paramsUserTypeType = paramsUserTypeType;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void updateDebug(Context ctx, boolean debug) {
		// Acts only when the requested mode differs from HttpConstants.DEBUG. The url is then
		// re-chosen by the current TEST flag, not by debug: updateDebug(ctx, true) with TEST false
		// reloads url.
		if (HttpConstants.DEBUG != debug) {
			HttpConstants.debug(debug);
			
			// 	重新加载请求地址
			Properties pr = loadPro(ctx);
			
			if (!HttpConstants.TEST) {
				url = pr.getProperty(URL);
				if (url == null)
					throw new NullPointerException("url is null");
			} else {
				url = pr.getProperty(TEST_URL);
				if (url == null)
					throw new NullPointerException("test_url is null");
			}
		}
	}
	
}
