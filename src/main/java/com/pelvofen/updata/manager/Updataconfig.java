/*
 * Holds the update settings as one object shared by the whole process. The first getInstance call
 * reads the app's icon and label from the package manager. It then reads a raw properties resource
 * for the update URL, API name, app id and key, storage directory and request parameter names,
 * using built-in defaults for the parameter names, channel and type. The constructor throws if the
 * API name, URL or app id is still null afterwards. Setters can later override any value, and
 * update can be called again to reread the icon and name.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class Updataconfig {
	/**
	 * Callback that takes two JSON objects, params and fileParams; setInterceptListener stores it
	 * and getInterceptListener returns it as is, and nothing in this class calls it.
	 */
	public interface UpdateRequestInterceptListener {
		void params(JSONObject params, JSONObject fileParams);
	}

	/**
	 * Fully qualified class name that checkManifest compares, as an exact string, against the name
	 * of each service the package declares.
	 */
	public static final String NAME = "com.pelvofen.updata.manager.service.UpdataService";//服务程序O_O
	//properties 配置文件
	private static final String LANRELOR_CONFIG ="lanrelor_config";//配置文件名称
	/**
	 * The keys from here through APP_TYPE_TYPE are looked up in the properties file, APP_NAME by
	 * update and the rest by load.
	 */
	public static final String APP_ID = "app_id";//服务器申请的appid
	public static final String API_NAME ="api_name";//API名
	public static final String STORE_DIR = "store_dir";//下载APK存储目录
	public static final String APP_KEY = "app_key";//应用密钥
	public static final String APP_NAME = "app_name";//应用名称
	public static final String VERSION_NUM = "version_num";//版本号
	public static final String URL = "url";//更新接口地址
	public static final String APP_CHANNEL = "app_channel";//获取更新时，app_channel参数的值
	public static final String APP_EXPAND = "app_expand";//获取更新时，app_expand参数的值
	public static final String APP_TYPE = "app_type";//获取更新时，app_type参数的值
	public static final String APP_TYPE_TYPE = "app_type_type";//app_type参数类型，比如string或者int
	
	//获取到更新接口后请求的参数值配置appid
	public static final String APPID_REQUEST = "appid_request";
	//获取到更新接口后请求的参数值配置appkey
	public static final String APPKEY_REQUEST = "appkey_request";
	//获取到更新接口后请求的参数值配置appversion
	public static final String APPVERSION_REQUEST = "appversion_request";
	//获取到更新接口后请求的参数值配置apptype
	public static final String APPTYPE_REQUEST = "apptype_request";
	//获取到更新接口后请求的参数值配置appexpand
	public static final String APPEXPAND_REQUEST = "appexpand_request";
	//默认配置appid
	public static final String DEFAULT_APPIDREQUEST = "app_id";
	//默认配置appkey
	public static final String DEFAULT_APPKEYREQUEST = "app_key";
	//默认配置appversion
	public static final String DEFAULT_APPVERSIONREQUEST = "client_version";
	//默认配置appType
	public static final String DEFAULT_APPTYPEREQUEST = "type";
	//默认配置appexpand
	public static final String DEFAULT_APPEXPADREQUEST = "expand";
	//默认配置appChannel
	public static final String DEFAULT_APPCHANNEL = "1";
	//默认配置appType值
	public static final String DEFAULT_APPTYPE = "1";
	//默认配置appType 类型
	public static final String DEFAULT_APPTYPETYPE = "String";
	/**
	 * Gates the error log in loadPro.
	 */
	public static final boolean DEBUG = UpdataConstants.DEBUG;
	private static final String TAG = "Updataconfig";
	
	/**
	 * Only ever set through setClient, so it stays null until a caller provides one.
	 */
	private DefaultHttpClient client;
	private String apiname;
	private String appid;
	private String appkey;
	private String storeDir;
	private String appname;
	/**
	 * Resource id of the app icon, filled by update from ApplicationInfo.icon or replaced through
	 * setAppico.
	 */
	private int appico;
	private String url;
	/**
	 * These fields start null but load gives each of them either the property value or its
	 * DEFAULT_ constant, so after construction they are non-null unless a setter clears them.
	 */
	private String appidRequest = null;
	private String appkeyRequest = null;
	private String appversionRequest = null;
	private String appChannel= null;
	private String apptypeRequest = null;
	private String appexpadRequest=null;
	/**
	 * Has no default, so it stays null when app_expand is absent from the file.
	 */
	private String appExpand;
	private String appTypeType=null;
	private String appType= null;
	/**
	 * Neither load nor update writes this field; it only changes through setAppversion.
	 */
	private String appversion;
	private UpdateRequestInterceptListener interceptListener;

	/**
	 * Built by the first getInstance call and then kept, so the Context passed to later calls is
	 * not used.
	 */
	private static Updataconfig instance;
	
	/**
	 * update runs before load, and each reads the properties file on its own; if update throws
	 * NameNotFoundException, load is skipped, url, appid and apiname stay null, and the check
	 * below throws.
	 */
	private Updataconfig(Context cxt){
		try {
			update(cxt);
			load(cxt);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Only apiname, url and appid are required here; storeDir and appkey may still be null.
		// For example, a file without a url key ends in this exception.
		if (apiname==null||url==null||appid==null||apiname==null)
		{
			throw new NullPointerException("update init params null point exption,you need set it in "+LANRELOR_CONFIG+".properties");
		}
	}
	
	/**
	 * If the constructor throws, instance is never assigned, so the next call tries to build the
	 * object again.
	 */
	public static Updataconfig getInstance(Context cxt){
		if(instance==null){
			instance = new Updataconfig(cxt);
		}
		return instance;
	}
	

	/**
	 * Throws IllegalStateException if the package cannot be found, declares no services, or has no
	 * service named NAME.
	 */
	private void checkManifest(PackageManager packageManager,String packageName) {
	    PackageInfo packageInfo;
	    try {
	        packageInfo = packageManager.getPackageInfo(packageName,
	                PackageManager.GET_SERVICES);
	    } catch (NameNotFoundException e) {
	        throw new IllegalStateException("Could not get services for package " + packageName);
	    }

	    ServiceInfo[] services = packageInfo.services;
	    if (services == null || services.length == 0) {
	        throw new IllegalStateException("No services for package " + packageName);
	    }

	    boolean foundService = false;

	    for (ServiceInfo service : services) {
	        if (NAME.equals(service.name)) {
	            foundService = true;
	        }
	    }

	    if (!foundService) {
	        throw new IllegalStateException("not find service: "+NAME);
	    }
	}
	
	 
	
	/**
	 * Finds the raw resource by name in the app's own package and loads it as Java properties. An
	 * IOException is logged only when DEBUG is set, and the properties object is still returned,
	 * so callers then get defaults or nulls.
	 */
	private Properties loadPro(Context context)
	{
		Properties properties = new Properties();
		try {
			int resid = context.getResources().getIdentifier(LANRELOR_CONFIG, "raw", context.getPackageName());
			InputStream in = context.getResources().openRawResource(resid);
			properties.load(in);
			in.close();
		} catch (IOException e) {
			if (DEBUG) Log.e(TAG, "Could not find the properties file. #file name#"+LANRELOR_CONFIG);
		}
		return properties;
	}
	

	
	public String getApiname() {
		return apiname;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public String getAppExpand() {
		return appExpand;
	}

	public String getAppType() {
		return appType;
	}

	public String getAppTypeType() {
		return appTypeType;
	}

	public String getAppexpadRequest() {
		return appexpadRequest;
	}

	public int getAppico() {
		return appico;
	}

	public String getAppid() {
		return appid;
	}

	public String getAppidRequest() {
		return appidRequest;
	}

	public String getAppkey() {
		return appkey;
	}

	public String getAppkeyRequest() {
		return appkeyRequest;
	}

	public String getAppname() {
		return appname;
	}

	public String getApptypeRequest() {
		return apptypeRequest;
	}

	public String getAppversion() {
		return appversion;
	}

	public String getAppversionRequest() {
		return appversionRequest;
	}

	public DefaultHttpClient getClient() {
		return client;
	}

	public UpdateRequestInterceptListener getInterceptListener() {
		return interceptListener;
	}

	public String getStoreDir() {
		return storeDir;
	}

	public String getUrl() {
		return url;
	}


	/**
	 * Reads a fresh copy of the file and overwrites every field it assigns, including values set
	 * earlier through setters. Keys without defaults (store_dir, url, app_key, app_id, api_name,
	 * app_expand) become null when absent. For example, a file without apptype_request leaves
	 * apptypeRequest as "type".
	 */
	public void load(Context cxt) throws NameNotFoundException
	{
		Properties pro = loadPro(cxt);
		storeDir=pro.getProperty(STORE_DIR);
		url = pro.getProperty(URL);
		appkey=pro.getProperty(APP_KEY);
		appid=pro.getProperty(APP_ID);
		apiname=pro.getProperty(API_NAME);
		appidRequest = pro.getProperty(APPID_REQUEST,DEFAULT_APPIDREQUEST);
		appkeyRequest = pro.getProperty(APPKEY_REQUEST,DEFAULT_APPKEYREQUEST);
		appversionRequest = pro.getProperty(APPVERSION_REQUEST,DEFAULT_APPVERSIONREQUEST);
		appChannel = pro.getProperty(APP_CHANNEL,DEFAULT_APPCHANNEL);
		appExpand=pro.getProperty(APP_EXPAND);
		appexpadRequest = pro.getProperty(APPEXPAND_REQUEST,DEFAULT_APPEXPADREQUEST);
		appType= pro.getProperty(APP_TYPE,DEFAULT_APPTYPE);
		apptypeRequest = pro.getProperty(APPTYPE_REQUEST,DEFAULT_APPTYPEREQUEST);
		appTypeType = pro.getProperty(APP_TYPE_TYPE,DEFAULT_APPTYPETYPE);
	}

	/**
	 * Setters only replace the stored value; a later load or update call overwrites the fields
	 * those methods assign.
	 */
	public void setApiname(String apiname) {
		this.apiname = apiname;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}

	public void setAppExpand(String appExpand) {
		this.appExpand = appExpand;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setAppexpadRequest(String appexpadRequest) {
		this.appexpadRequest = appexpadRequest;
	}

	public void setAppico(int appico) {
		this.appico = appico;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAppidRequest(String appidRequest) {
		this.appidRequest = appidRequest;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setAppkeyRequest(String appkeyRequest) {
		this.appkeyRequest = appkeyRequest;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setApptypeRequest(String apptypeRequest) {
		this.apptypeRequest = apptypeRequest;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public void setAppversionRequest(String appversionRequest) {
		this.appversionRequest = appversionRequest;
	}

	public void setClient(DefaultHttpClient client) {
		this.client = client;
	}

	public void setInterceptListener(UpdateRequestInterceptListener interceptListener) {
		this.interceptListener = interceptListener;
	}

	public void setStoreDir(String storeDir) {
		this.storeDir = storeDir;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Takes appico and a default appname from the installed application's info, then lets an
	 * app_name property replace the label. Only getApplicationInfo throws NameNotFoundException,
	 * and it does so before either field changes. UpdataService calls this to restore icon and
	 * name when its start intent supplies neither.
	 */
	public void update(Context cxt) throws NameNotFoundException
	{
		String pkname = cxt.getPackageName();
		PackageManager packageManager = cxt.getPackageManager();
		Properties pro = loadPro(cxt);
		ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkname,PackageManager.GET_META_DATA);
		appico=applicationInfo.icon;
		appname=applicationInfo.loadLabel(packageManager).toString();
		appname=pro.getProperty(APP_NAME,appname);
	}
}
