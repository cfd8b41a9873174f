/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 屏幕分辨率 */
public class aa {

	public final int a;
	public final int b;

	public aa(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
