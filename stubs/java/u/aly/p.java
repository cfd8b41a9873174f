/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 一条统计记录，写入 af */
public interface p {

	void a(af writer, String sessionId);
}
