/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 网络信息 */
public class X {

	public G accessType;
	public String carrier, country, language, timezoneName;
	public int timezone;
	public ag userInfo;

	public void a(G accessType) {
		this.accessType = accessType;
	}

	public void e(String carrier) {
		this.carrier = carrier;
	}

	public void c(String timezoneName) {
		this.timezoneName = timezoneName;
	}

	public void b(String country) {
		this.country = country;
	}

	public void a(String language) {
		this.language = language;
	}

	public void a(int timezone) {
		this.timezone = timezone;
	}

	public void a(ag userInfo) {
		this.userInfo = userInfo;
	}
}
