/*
 * Forwards session and page tracking to Umeng's MobclickAgent. The Context overloads call its
 * onResume and onPause, and the Fragment overloads name the page after the fragment class. update
 * asks for online parameters.
 */
package com.pelvofen.analytics;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计：Activity 与 Fragment 的会话，在线参数更新
 */
public final class Analytics {

	private Analytics() {
	}

	public static void onStartSession(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void onEndSession(Context context) {
		MobclickAgent.onPause(context);
	}

	public static void onStartSession(Fragment fragment) {
		// The page name is the simple class name, so two fragments of the same class count as one
		// page.
		MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
	}

	public static void onEndSession(Fragment fragment) {
		MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
	}

	public static void update(Context context) {
		MobclickAgent.updateOnlineConfig(context);
	}
}
