/*
 * Shows a string resource as a toast, short through show and long through showLong, from the given
 * context.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public class Toaster
{

	public static void show(Context context, int resId)
	{
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context context, int resId)
	{
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}
}
