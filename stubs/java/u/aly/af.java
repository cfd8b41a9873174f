/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 统计数据的写入者 */
public interface af {

	void a(H header);

	void a(I appInfo);

	void a(K deviceInfo);

	void a(X networkInfo);

	void a(J activateInfo);

	void a(T location);

	void a(S session);
}
