/*
 * Sends JSON request data by POST to a configured URL through an Apache DefaultHttpClient backed
 * by a pooled, thread-safe connection manager. The constructor copies URL, app id, key, channel,
 * user type and parameter key names from HttpConfig, reads the app version, then builds params,
 * the http/https scheme registry and the client. getRequestParams copies the cached common JSON
 * from getJson, adds api name, params and session id, and lets an InterceptListener edit the copy.
 * The caller serializes the result and passes it to _postString or _postFile, which both run
 * _post's retry loop. getDefaultInstance shares one instance; close shuts the pool and clears that
 * shared reference.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.Log;

import com.pelvofen.httpclient.R;
import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http Client 请求帮助类
 * 
 * 网络访问请求
 */
public final class HttpClient {
	
	private static final boolean DEBUG = HttpConstants.DEBUG;
	
	public static final Object mLock = new Object();
	
	private static final int CONNECTION_POOL_SIZE = 10; // 连接池大小

	public static final int UPLOAD_FILE = 50000;	// 上传文件超时时间
	
	public static final int TIMEOUT = 20000; // 超时时间 ms
	
	private static final int TIMEOUT_GET_CONNECTION = 1000; // 从连接池中获取到连接的最长时间
	
	private static final String TAG = "HttpClient";
	
	/**
	 * Because _post retries only while failures < RETRY_TIME, a value of 1 rethrows the first
	 * IOException with no second attempt.
	 */
	private static final int RETRY_TIME = 1;	// 重试次数
	
	private static final int SOCKET_BUFFER_SIZE = 16 * 1024; // 套接字缓冲大小 byte

	private static final String UTF_8 = "UTF-8";

	/**
	 * Shared instance handed out by getDefaultInstance; close sets it back to null so the next
	 * call builds a fresh client.
	 */
	private static HttpClient client = null;	// HttpClient内部封装的对象
	
	private InterceptListener interceptListener;
	
	private String url;	//	请求Url
	private String appId;	//	app_id
	private String appKey;	//	app_key
	private String appChannel;
	private String appUserType;	//	用户类型
	private String appVersion;	//	客户端版本
	private String clientMobile;	//	客户端手机号
	
	/**
	 * Set by getJson on its first complete build and reused by every request after that.
	 */
	private JSONObject commonJson;	//	请求参数
	
	private String paramAppChannel;	//	http 请求参数 渠道
	private String paramAppApiName;	//	http 请求参数 api_name
	private String paramAppParams;	//	http 请求参数 params
	private String paramAppSession;	//	http 请求参数 session_id
	private String paramAppRequestData;	//	http 请求参数 requestData
	private String paramAppFile;	//	http 请求参数 attachment_
	private String paramAppId;	//	http 请求参数 app_id
	private String paramAppKey;	//	http 请求参数 app_key
	private String paramAppVersion;	//	http 请求参数 客户端版本
	private String paramAppUserType;	//	http 请求参数 用户类型
	private String paramAppClientMobile;
	
	private HttpConfig httpConfig;
	/**
	 * #2 连接管理器，管理连接池
	 */
	private ThreadSafeClientConnManager cm = null; // 连接管理器

	/**
	 * 执行请求的客户端
	 */
	private DefaultHttpClient httpClient = null;

	/**
	 * 超时等基本参数
	 * */
	private BasicHttpParams httpParams = null;

	/**
	 * 注册 http 与 https 协议的连接管理器
	 */
	private ThreadSafeClientConnManager getCMWithDefaultSSL(
			BasicHttpParams params) {
		// Maps each URL scheme to a socket factory and default port: plain sockets on 80 for http,
		// SSL on 443 for https.
		SchemeRegistry schemeRegistry = new SchemeRegistry();// 协议与端口对应的 SocketFactory
		schemeRegistry
				.register(new Scheme("http", PlainSocketFactory
						.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", getUSF(), 443));

		// The same params object is later given to the DefaultHttpClient, which is why
		// setTimeOut's edits to httpParams reach the live client.
		return new ThreadSafeClientConnManager(params, schemeRegistry);
	}

	// ------------------------------------------------------------------------------------------------------

	/**
	 * 获得当前版本号
	 * @param context
	 */
	private void getCurrentVersion(Context context) {
	    try {
			// versionName of the running package; "1.0.0" is used if the package lookup fails.
			this.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			this.appVersion = "1.0.0";
			if (DEBUG)
				Log.e(TAG, "get current version exception");
		}
	}
	
	/**
	 * 获得请求的参数信息
	 * @param apiName 	服务器 :api_name (接口名)
	 * @param params	请求参数
	 * @param session_id	请求session_id
	 * @return {@link JSONObject}
	 */
	public JSONObject getRequestParams(String apiName, JSONObject params, String session_id) {
		// 每次请求用公共参数的副本，各请求的 api_name、params 与 session_id 互不影响
		JSONObject json = null;
		try {
			// getJson can also throw NullPointerException or NumberFormatException, which are not
			// caught here. On a JSONException the trace is printed and null, or a partly filled
			// copy, is returned.
			json = new JSONObject(getJson().toString());
			json.put(paramAppApiName, apiName);
			json.put(paramAppParams, params);
			// The session key is left out entirely when session_id is null, rather than sent as
			// null.
			if (session_id != null) 
				json.put(paramAppSession, session_id);
			// The listener sees the caller's params and the full request copy, and may change the
			// copy before it is returned.
			if (interceptListener != null)
				interceptListener.params(apiName, params, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	// ------------------------- 构造请求参数 -----------------------------
	

	/**
	 * #3 设置连接属性
	 * <p>
	 * 过期连接检查<br>
	 * HTTP协议的版本 1.1<br>
	 * 从连接池获取连接的超时时间及最大连接数<br>
	 * 连接超时与数据等待超时<br>
	 * Socket缓存大小<br>
	 * 不重定向、不认证<br>
	 * User-Agent<br>
	 * 
	 * @return @ HttpParams
	 */
	private BasicHttpParams getHttpParams() {
		
//		======== 针对HTTP SERVER 设置
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);	// ======== 启用过期连接检查
		// ======== http版本,Http协议版本,这里面使用 HTTP/1.1
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		// ======== 针对CM timeout
		// ======== 从ConnectionManager获得连接的timeout,单位ms
		ConnManagerParams.setTimeout(httpParams, TIMEOUT_GET_CONNECTION);
		// ======== 设置最大连接数
		ConnManagerParams.setMaxTotalConnections(httpParams, CONNECTION_POOL_SIZE);
		// ======== 建立连接的等待时间
		HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
		// ======== SO_TIMEOUT 数据等待时间,返回值
		HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);
		// 16 * 1024 = 16384 bytes.
		HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);
//		======== 不进行重定向
		HttpClientParams.setRedirecting(httpParams, false);
//		======== 不进行认证
		HttpClientParams.setAuthenticating(httpParams, false);
//		======== 设置User-Agent
		HttpProtocolParams.setUserAgent(httpParams, "health");

		return httpParams;
	}
	
	/**
	 * 把请求的Header设置到HttpPost中
	 * 
	 * @param url
	 * @return HttpPost
	 */
	private HttpPost getHttpPost(String url) {
		// A new HttpPost is built on each pass of _post's loop, so headers and entity never carry
		// over from an aborted attempt.
		HttpPost httppost = new HttpPost(url);
		httppost.addHeader("Accept",
				"application/xml,application/xhtml+xml,text/html;q=0.9,"
						+ "text/plain;q=0.8,image/png,*/*;q=0.5");
		return httppost;
	}

	/**
	 * 获得JOSN形式的参数
	 * 
	 * @return JSONObject
	 * @throws JSONException
	 */
	private JSONObject getJson() throws JSONException{
		// If a check below throws, commonJson stays null and the next request rebuilds everything.
		if (commonJson == null) {
			// 全部公共参数齐备后才缓存，出错时下次请求重新构造
			JSONObject json = new JSONObject();
			json.put(paramAppChannel, appChannel);
			json.put(paramAppVersion, appVersion);
			json.put(paramAppId, appId);
			json.put(paramAppKey, appKey);
			if (paramAppUserType != null) {
	    		if (appUserType == null) {
	    			// A configured user-type key with no user_type value fails the build, and so
	    			// fails every request until the value exists.
	    			throw new NullPointerException("user_type is null");
	    		}
	    		// The user type is sent as a number unless the configured type is "String". For
	    		// example, "2" with params_user_type_type=int is sent as 2, and with the default
	    		// "String" as "2". A non-numeric value in int mode throws NumberFormatException.
	    		if (!HttpConfig.TYPE_STRING.equals(httpConfig.getParamsUserTypeType()))
	    			json.put(paramAppUserType, Integer.parseInt(appUserType));
	    		else
	    			json.put(paramAppUserType, appUserType);
	    	}
			// The mobile field is added only when its key is configured; setClientMobile must be
			// called before the first build, or the build throws.
			if (paramAppClientMobile != null) {
	    		if (clientMobile == null) {
	    			throw new NullPointerException("clientMobile is null");
	    		}
	    		json.put(paramAppClientMobile, clientMobile);
	    	}
			commonJson = json;
		}
		return commonJson;
	}
	
	/**
	 * 获得请求的实体数据
	 * 
	 * @param json      json格式的request data string params
	 * @return
	 */
	private UrlEncodedFormEntity getRequestEntity(String json) throws UnsupportedEncodingException {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair(paramAppRequestData, json));
		// The whole JSON travels as one URL-encoded form field, named by
		// HttpConstants.REQUEST_DATA, in UTF-8.
		return new UrlEncodedFormEntity(nameValuePairs, UTF_8);
	}
	
	private MultipartEntity getRequestFileEntity(String json, ArrayList<File> files) throws UnsupportedEncodingException {
		MultipartEntity entity = new MultipartEntity();
		entity.addPart(paramAppRequestData, json);
		int length = files.size();
		for (int i = 0; i < length; i ++) {
			// Attachments are numbered from 1. Three files become attachment_1, attachment_2 and
			// attachment_3 alongside the requestData part.
			entity.addPart(paramAppFile + (i + 1), files.get(i));
		}
		return entity;
			
	}
	
	private SocketFactory getUSF() {
		return SSLSocketFactory.getSocketFactory();
	}

	public SocketFactory getDefaultSF() {
		SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
		X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
		sslFactory.setHostnameVerifier(hostnameVerifier);
		
		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
		return sslFactory;
	}
	
	/**
	 * ### POST ###  把请求的JSON传递给服务器
	 * @param url
	 * @param data	格式化为的JOSN
	 * @param file	上传文件
	 * @return String 返回读取到的字符串
	 * @throws AppHttpException
	 */
	public String _post(String url, String data, ArrayList<File> file) throws AppHttpException {
		String str = null;
		HttpPost post = null;
		int failures = 0;
		boolean received = false;
		if (DEBUG)
			Log.i(TAG, data);
		// The loop ends only when a body is read or an exception is thrown. Pool timeouts do not
		// increase failures, so they repeat until a connection is obtained.
		do {
			try {
//				======== 获得请求的header (Http Post 请求的服务器头信息,类似于浏览器的userAgent)
				post = getHttpPost(url);
				// With files the body is multipart. Without files it is form-encoded, with an
				// explicit UTF-8 content type.
				if (file != null && file.size() > 0) {
					post.setEntity(getRequestFileEntity(data, file));
				} else {
				
				post.addHeader("Content-type","application/x-www-form-urlencoded;charset=utf-8");
				
//				======== 获得请求的数据实体数据
				post.setEntity(getRequestEntity(data));
				}
//				======== 执行请求
				HttpResponse response = httpClient.execute(post);
				
				// Any status other than 200 aborts the request, releasing its connection, and the
				// body is never read.
				if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					post.abort();
					throw new AppHttpException(R.string.http_status_code_error);
				}
//				======== 获得相应的数据 并转换为String
				HttpEntity entity = response.getEntity();
				str = EntityUtils.toString(entity);
				// Consuming the entity returns the connection to the pool for reuse.
				entity.consumeContent();
				received = true;
			} catch (ClosedByInterruptException e) {
				if (post != null)
					post.abort();
				if (DEBUG)
					Log.i(TAG, "stop thread");
				throw AppHttpException.net(e);
			} catch (ConnectionPoolTimeoutException e) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e2) {
				}
			} catch (IOException e) {
				failures++;
				if (post != null)
					post.abort();
				if (DEBUG)
					Log.d(TAG, "catch exception: " + e.getMessage());
				// Below the retry limit the loop sleeps 1 s and rebuilds the post. At the limit
				// the error is wrapped and thrown.
				if (failures < RETRY_TIME) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
					}
				} else {
					e.printStackTrace();
					throw AppHttpException.net(e);
				}
			}
		} while(!received);
		if (DEBUG)
			Log.i(TAG, str);
		return str;
	}
	
	/**
	 * ### POST_FILE ###   传递给服务器文件
	 * @param json
	 * @param file	上传文件
	 * @return
	 * @throws AppHttpException
	 */
	public String _postFile(String json, ArrayList<File> file) throws AppHttpException {
		// Uses the client's current url, which updateDebug(String) can replace.
		return this._post(url, json, file);
	}
	
	/**
	 * ### POST_STRING ###   把请求的JSON传递给服务器
	 * @param json
	 * @return
	 * @throws AppHttpException
	 */
	public String _postString(String json) throws AppHttpException {
		return this._post(url, json, null);
	}
	
	/**
	 * ### 静态方法 ###	客户端的单例模式
	 * @param ctx
	 * @return
	 */
	static public synchronized HttpClient getDefaultInstance(Context ctx) {
		// Synchronized so concurrent first calls create only one instance; ctx is used only when
		// the instance is created.
		if (client == null) {
			client = new HttpClient(ctx);
		}
		return client;
	}
	
	/**
	 * 关闭与Url相连的自动化Client
	 * */
	public void close() {
		if (httpClient != null) {
			// Shutting down the manager closes every pooled connection. This instance then has no
			// httpClient, so requests need a fresh instance from getDefaultInstance.
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
			client = null;
			cm = null;
			httpParams = null;
		} else if (DEBUG)
			Log.e(TAG, "httpClient is null");
	}
	
	public String getAppUserType() {
		return appUserType;
	}

	public String getAppVersion() {
		return appVersion;
	}
	
	public String getClientMobile() {
		return clientMobile;
	}
	
	public String getUrl() {
		return url;
	}
	
	/**
	 * 构造函数
	 * 
	 * @param ctx
	 */
	public HttpClient(Context ctx) {
		// Order matters. httpConfig must load before its values are copied, and httpParams, cm and
		// httpClient each need the one built before it.
		this.cm = null;
		this.httpClient = null;
		this.httpConfig = HttpConfig.newInstace(ctx);
		this.getCurrentVersion(ctx);
		this.paramAppChannel = HttpConstants.API_CHANNEL;
		this.paramAppApiName = HttpConstants.API_NAME;
		this.paramAppParams = HttpConstants.PARAMS;
		this.paramAppSession = HttpConstants.SESSION_ID;
		this.paramAppRequestData = HttpConstants.REQUEST_DATA;
		this.paramAppFile = HttpConstants.ATTACHMENT_;
		
		this.url = httpConfig.getUrl();
		this.appId = httpConfig.getAppId();
		this.appKey = httpConfig.getAppKey();
		this.appChannel = httpConfig.getApiChannel();
		this.appUserType = httpConfig.getUserType();
		this.paramAppVersion = httpConfig.getParamsClientVersion();
		this.paramAppId = httpConfig.getParamsAppId();
		this.paramAppKey = httpConfig.getParamsAppKey();
		this.paramAppUserType = httpConfig.getParamsUserType();
		this.paramAppClientMobile = httpConfig.getParamsClientMobile();
		
//		======== 初始化httpParams变量
		this.httpParams = getHttpParams();
//		======== 配置过安全策略的httpClient
		this.cm = getCMWithDefaultSSL(httpParams);
//		======== 结合连接管理器 cm 和 连接属性 httpParams 得到新的httpClient
		this.httpClient = new DefaultHttpClient(cm, httpParams);
	}
	
	/* *********** types ************ */
	public interface InterceptListener {
		
		/**
		 * Called from getRequestParams after api name, params and session id are set. commonParams
		 * is that request's own copy, so edits to it affect only that request.
		 */
		public void params(String apiName, JSONObject params, JSONObject commonParams);
		
	}
	
	/* *********** Setter ********** */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	public void setClientMobile(String clientMobile) {
		this.clientMobile = clientMobile;
	}
	
	/**
	 * 设置连接超时等基本参数
	 * @param timeOut
	 */
	public void setTimeOut(int timeOut) {
		// One value is applied to the pool wait, the read timeout and the connect timeout.
		// setTimeOut(5000), for example, makes all three 5 s. After close, httpParams is null and
		// nothing changes.
		if (httpParams != null) {
			ConnManagerParams.setTimeout(httpParams, timeOut);
			HttpConnectionParams.setSoTimeout(httpParams, timeOut);
			HttpConnectionParams.setConnectionTimeout(httpParams, timeOut);
		} else if (DEBUG)
			Log.e(TAG, "httpParams is null");
	}
	
	/**
	 * 设置请求地址
	 * 
	 * @param url
	 */
	public void updateDebug(String url) {

		// Replaces only the url used by _postString and _postFile; HttpConfig keeps its own url.
		this.url = url;
	}
	
	/**
	 * 更新调试模式
	 * 
	 * @param context
	 * @param debug 是否调试模式
	 */
	public void updateDebug(Context context, boolean debug) {
		// Only HttpConfig reloads its url. This client keeps the url it copied in the constructor
		// unless updateDebug(String) is called.
		this.httpConfig.updateDebug(context, debug);
	}

	public void setInterceptListener(InterceptListener listener) {
		this.interceptListener = listener;
	}
}
