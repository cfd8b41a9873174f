/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import com.umeng.analytics.Gender;

/** 用户资料 */
public class ag {

	public int age;
	public Gender gender;
	public String id;
	public String source;

	public void a(int age) {
		this.age = age;
	}

	public void a(Gender gender) {
		this.gender = gender;
	}

	public void a(String id) {
		this.id = id;
	}

	public void b(String source) {
		this.source = source;
	}
}
