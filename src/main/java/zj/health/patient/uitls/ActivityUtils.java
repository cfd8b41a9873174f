/*
 * The short overload passes a null callback; the long one sets both flags, lets the callback add
 * extras to the intent, then starts it from the given context.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.Intent;

/**
 * 回到（或打开）指定页面：已在任务栈中的页面以上的页面都被结束，该页面收到onNewIntent
 */
public class ActivityUtils
{

	public interface OnIntentPutListener
	{
		void put(Intent intent);
	}

	public static void startActivity(Context context, Class<?> cls)
	{
		startActivity(context, cls, null);
	}

	public static void startActivity(Context context, Class<?> cls, OnIntentPutListener listener)
	{
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (listener != null)
		{
			listener.put(intent);
		}
		context.startActivity(intent);
	}
}
