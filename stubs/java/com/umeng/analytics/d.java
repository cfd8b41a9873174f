/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 在统计自己的后台线程上依次执行任务 */
public class d {

	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public static void b(final e task) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				task.a();
			}
		});
	}
}
