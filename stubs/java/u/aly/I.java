/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 应用信息 */
public class I {

	public String appkey, channel, wrapperType, wrapperVersion, displayName, sdkVersion, versionName;
	public ac sdkType;
	public int versionCode, verticalType;

	public void a(String appkey) {
		this.appkey = appkey;
	}

	public void e(String channel) {
		this.channel = channel;
	}

	public void f(String wrapperType) {
		this.wrapperType = wrapperType;
	}

	public void g(String wrapperVersion) {
		this.wrapperVersion = wrapperVersion;
	}

	public void c(String displayName) {
		this.displayName = displayName;
	}

	public void a(ac sdkType) {
		this.sdkType = sdkType;
	}

	public void d(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void b(String versionName) {
		this.versionName = versionName;
	}

	public void a(int versionCode) {
		this.versionCode = versionCode;
	}

	public void c(int verticalType) {
		this.verticalType = verticalType;
	}
}
