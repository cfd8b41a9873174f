/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 会话 */
public class S {
}
