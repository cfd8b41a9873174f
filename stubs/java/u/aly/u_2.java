/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

/** 统计用的 SharedPreferences */
public class u_2 {

	public static SharedPreferences a(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static SharedPreferences a(Context context) {
		return a(context, "umeng_general_config");
	}
}
