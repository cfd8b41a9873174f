/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import java.io.Serializable;

/** 事件快照 */
public class A implements Serializable {

	private static final long serialVersionUID = 1L;
}
