/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics;

import android.content.Context;

/** 统计的设置 */
public class AnalyticsConfig {

	public static boolean CATCH_EXCEPTION = true;
	public static String mWrapperType;
	public static String mWrapperVersion;
	public static int mVerticalType;
	public static int sAge;
	public static Gender sGender;
	public static String sId;
	public static String sSource;

	private static String appkey = "";
	private static String channel = "";

	public static String getAppkey(Context context) {
		return appkey;
	}

	public static String getChannel(Context context) {
		return channel;
	}
}
