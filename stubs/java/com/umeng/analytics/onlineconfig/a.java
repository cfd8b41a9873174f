/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics.onlineconfig;

/** 在线参数（替身没有在线参数，不回调接收者） */
public class a {

	public void a(c listener) {
	}
}
