/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics.onlineconfig;

/** 在线参数的接收者 */
public interface c {
}
