/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics;

import android.content.Context;

/**
 * 统计入口：会话与页面的开始、结束，在线参数更新；替身什么也不做
 */
public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String name) {
	}

	public static void onPageEnd(String name) {
	}

	public static void updateOnlineConfig(Context context) {
	}
}
