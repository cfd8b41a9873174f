/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 统计记录的处理者 */
public interface o {

	void a();

	void a(p record);

	void b();

	void b(p record);
}
