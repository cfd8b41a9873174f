/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 网络类型 */
public enum G {
	ACCESS_TYPE_WIFI, ACCESS_TYPE_2G_3G, ACCESS_TYPE_UNKNOWN
}
