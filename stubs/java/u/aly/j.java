/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import android.content.Context;

/** 默认的处理者：替身不保存也不发送记录 */
public class j implements o {

	public j(Context context) {
	}

	@Override
	public void a() {
	}

	@Override
	public void a(p record) {
	}

	@Override
	public void b() {
	}

	@Override
	public void b(p record) {
	}
}
