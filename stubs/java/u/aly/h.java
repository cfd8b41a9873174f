/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import android.content.Context;

/** 位置与会话（替身里都为空的） */
public class h {

	private static h instance;

	private static synchronized h c(Context context) {
		if (instance == null)
			instance = new h();
		return instance;
	}

	public static h a(Context context) {
		return c(context);
	}

	public static h b(Context context) {
		return c(context);
	}

	public T a() {
		return new T();
	}

	public S b() {
		return new S();
	}
}
