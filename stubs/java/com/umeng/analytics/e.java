/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics;

/** 交给 d 执行的任务 */
public abstract class e {

	public abstract void a();
}
