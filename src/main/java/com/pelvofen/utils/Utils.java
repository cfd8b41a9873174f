/*
 * Static helper that opens the dialer with the given number filled in, without placing the call.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Utils {

	private Utils() {
	}

	/**
	 * 打开拨号界面，填好电话号码
	 */
	public static void call(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// Required when context is not an Activity, since starting an activity from such a context
		// needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
