/*
 * Checks a server for update information and downloads an update file, reporting download progress
 * through an Android Handler. getUpdataInfo takes the HTTP client from the config or builds one
 * with getHttpClient, which registers http on port 80 and https on port 443 using the factory
 * given to setSSL or the library default. It posts a form whose single requestData field holds
 * JSON, makes at most three attempts on I/O failures, then calls close to shut down the static
 * client. downloadUpdataFile works on its own with HttpURLConnection and sends what=1 progress
 * messages and what=3 when it finishes. The static httpClient, cm and httpParams are shared and
 * replaced on every getHttpClient call.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdataHttpClient {
	private static final boolean DEBUG = UpdataConstants.DEBUG;
	private static final String TAG = "UpdataHttpClient";
	private static final int TIMEOUT_CONNECTION = 20000;// 超时
	private static final int TIMEOUT_SOCKET = 20000;// 超时
	private static final int SOCKET_BUFFER_SIZE = 16384;// 缓存
	private static BasicHttpParams httpParams = null;
	private static ThreadSafeClientConnManager cm = null;
	public static final String TYPE_STRING = "String";
	public static final String TYPE_INT = "int";
	private static DefaultHttpClient httpClient = null;
	/** setSSL 设置的 https 套接字工厂，未设置时用默认的 */
	private static SocketFactory sslSocketFactory = null;

	private UpdataHttpClient() {
	}

	/**
	 * 关闭连接、连接池等
	 */
	private static void close() {
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
			cm = null;
			httpParams = null;
		}
	}	
	
	
	
	/**
	 * Blocks the calling thread while it downloads url into file. If the file already has exactly
	 * the Content-Length size, nothing is downloaded and only message 3 is sent. Malformed URL,
	 * I/O errors and non-200 responses all become a plain Exception.
	 */
	public static void downloadUpdataFile(String url,File file,Handler handler)throws Exception {
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_CONNECTION);
			conn.setReadTimeout(TIMEOUT_SOCKET);
			if (conn.getResponseCode()==HttpURLConnection.HTTP_OK) {
				int length = conn.getContentLength();
				if (file.exists()) {
					// When the server sends no Content-Length, length is -1 and never equals a
					// file size, so an existing file is deleted and downloaded again.
					if (length==file.length()) {
						handler.sendEmptyMessage(3);
						return;
					}else {
						file.delete();
					}
				}
				file.createNewFile();
				is = conn.getInputStream();
				fos = new FileOutputStream(file,false);
				byte[] b =new byte[4096];
				int number = 0;
				int temp = 0;
				int sum = 0;
				while (true) {
					number = is.read(b);
					// read returns -1 at end of stream, which ends the loop.
					if (number<=0) {
						break;
					}
					fos.write(b, 0, number);
					sum+=number;
					temp+=number;
					// Progress is throttled. If every read fills the 4096-byte buffer, five reads
					// give exactly 20480, which is not enough, so the sixth read (temp 24576)
					// sends a message and resets the count.
					if (temp>1024*20) {
						temp=0;
						seedMessage(handler, length, sum);
						
					}
				}
				// No final progress message is sent, so a receiver should treat message 3 as 100
				// percent.
				handler.sendEmptyMessage(3);
			}else {
				throw new Exception("下载失败");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		} catch (IOException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		}finally{
			if (conn!=null) {
				conn.disconnect();
			}
			if (is!=null) {
				is.close();
			}
			if (fos!=null) {
				fos.close();
			}
		}
		
	}

	/**
	 * Sends what=1 with arg1 as the total length (-1 if unknown) and arg2 as the bytes written so
	 * far.
	 */
	private static void seedMessage(Handler handler,int length,int sum){
		Message msg = handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = length;
		msg.arg2 = sum;
		handler.sendMessage(msg);
	}
	

	/**
	 * Stores the new manager in the static cm as well as returning it. setSSL only affects
	 * managers built after it is called.
	 */
	private static ThreadSafeClientConnManager getCMWithDefaultSSL(
			BasicHttpParams httpParams) {
		SchemeRegistry schReg = new SchemeRegistry();
		schReg.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schReg.register(new Scheme("https", sslSocketFactory != null ? sslSocketFactory : getDefaultSF(), 443));
		cm = new ThreadSafeClientConnManager(httpParams, schReg);
		return cm;
	}

	private static SocketFactory getDefaultSF() {
		return SSLSocketFactory.getSocketFactory();
	}

	/**
	 * Every call builds a new client and connection manager and overwrites the static httpClient.
	 * It holds the same class lock that getUpdataInfo uses.
	 */
	public static DefaultHttpClient getHttpClient() {

		synchronized (UpdataHttpClient.class) {

			httpClient = new DefaultHttpClient(
					getCMWithDefaultSSL(getHttpParams()), getHttpParams());

			return httpClient;
		}
	}

	/**
	 * Sets 20-second connect and read timeouts and turns off redirects and authentication, so a
	 * redirect comes back as a non-200 status.
	 */
	private static BasicHttpParams getHttpParams() {
		httpParams = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);
		HttpConnectionParams.setConnectionTimeout(httpParams,
				TIMEOUT_CONNECTION);
		HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_SOCKET);
		HttpConnectionParams.setSocketBufferSize(httpParams,
				SOCKET_BUFFER_SIZE);
		HttpClientParams.setRedirecting(httpParams, false);
		HttpClientParams.setAuthenticating(httpParams, false);
		HttpProtocolParams.setUserAgent(httpParams, "health");
		return httpParams;
	}
	
	private static HttpPost getHttpPost(String url) {
		HttpPost request = new HttpPost(url);
		request.addHeader("Content-type",
				"application/x-www-form-urlencoded;charset=utf-8");
		request.addHeader("Accept",
				"application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
		return request;
	}
	
	/**
	 * Builds a top-level JSON object from the config's key names and values and nests a "params"
	 * object inside it. The intercept listener may change both objects before params is attached.
	 * If the type is marked "int", a non-numeric value throws NumberFormatException. A
	 * JSONException is only printed, so a partly filled object is still sent.
	 */
	private static UrlEncodedFormEntity getRequestEntity(Updataconfig updataconfig)throws UnsupportedEncodingException {
		JSONObject params = new JSONObject();
		JSONObject request =new JSONObject();
		try {
			request.put(updataconfig.getAppkeyRequest(), updataconfig.getAppkey());
			request.put(updataconfig.getAppidRequest(), updataconfig.getAppid());
			request.put("api_name", updataconfig.getApiname());
			request.put("api_Channel", updataconfig.getAppChannel());
			request.put(updataconfig.getAppversionRequest(), updataconfig.getAppversion());
			if (TYPE_INT.equals(updataconfig.getAppTypeType())) {
				params.put(updataconfig.getApptypeRequest(), Integer.parseInt(updataconfig.getAppType()));
			}else {
				params.put(updataconfig.getApptypeRequest(), updataconfig.getAppType());
			}
			params.put(updataconfig.getAppexpadRequest(), updataconfig.getAppExpand());
			params.put("version_num", updataconfig.getAppversion());
			if (updataconfig.getInterceptListener()!=null) {
				updataconfig.getInterceptListener().params(params,request);
			}
			request.put("params", params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (DEBUG) {
			Log.d(TAG, request.toString());
		}
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		formparams.add(new BasicNameValuePair("requestData", request.toString()));
		return new UrlEncodedFormEntity(formparams,HTTP.UTF_8);
	}

	/**
	 * Takes effect only for clients built afterwards through getHttpClient.
	 */
	public static void setSSL(SocketFactory sslSF) {
		sslSocketFactory = sslSF;
	}

	private static SocketFactory getUSF() {
		return new USSLSocketFactory();
	}

	public static synchronized String getUpdataInfo(Updataconfig updataconfig) throws UpdataHttpException{
		String result = null ;
		DefaultHttpClient client = null;
		if (updataconfig.getClient()==null) {
			client = getHttpClient();
		}else {
			client = updataconfig.getClient();
		}
		HttpPost request = null;
		
		HttpEntity entity = null;
		int retry_time = 0;
		// request is assigned before any call that can throw IOException, so the catch blocks
		// below can always abort it.
		do {
			try {
				// 每次重试用新的请求，中止过的请求不能再执行
				request = getHttpPost(updataconfig.getUrl());
				request.setEntity(getRequestEntity(updataconfig));
				HttpResponse response = client.execute(request);
				int statusCode = response.getStatusLine().getStatusCode();
				// Aborting releases the connection without reading the body.
				if (statusCode != HttpStatus.SC_OK) {
					request.abort();
					throw UpdataHttpException.http(statusCode);
				}
				entity = response.getEntity();
				result = EntityUtils.toString(entity);
				// Consuming the entity returns the connection to the pool.
				entity.consumeContent();
				
				break;
			} catch (ConnectTimeoutException e) {
				e.printStackTrace();
				retry_time++;
				request.abort();
				// Three attempts with one-second pauses between them: the third failure closes the
				// client and throws.
				if (retry_time >= 3) {
					close();
					throw UpdataHttpException.http(e);
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
				}
			} catch (IOException e) {
				e.printStackTrace();
				retry_time++;
				request.abort();
				if (retry_time >= 3) {
					close();
					throw UpdataHttpException.network(e);
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
				}
			}
		} while (retry_time<3);
		// Runs after a successful read as well, so every call ends with the static client shut
		// down.
		close();
		if (DEBUG) {
			Log.d(TAG, TAG +":  "+result);
		}
		return result;
	}
	
	
}
