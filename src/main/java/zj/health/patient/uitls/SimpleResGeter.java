/*
 * Shortcuts that fetch a string or a string array resource through the context's Resources.
 */
package zj.health.patient.uitls;

import android.content.Context;

public class SimpleResGeter
{

	public static String getString(Context context, int resId)
	{
		return context.getResources().getString(resId);
	}

	public static String[] getStringArray(Context context, int resId)
	{
		return context.getResources().getStringArray(resId);
	}
}
