/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

/** 设备信息 */
public class K {

	public String cpu, deviceId, mac, model, osName, osVersion, board, brand, manufacturer, id, device, f, p;
	public aa resolution;
	public long time;

	public void f(String cpu) {
		this.cpu = cpu;
	}

	public void a(String deviceId) {
		this.deviceId = deviceId;
	}

	public void b(String mac) {
		this.mac = mac;
	}

	public void c(String p) {
		this.p = p;
	}

	public void e(String model) {
		this.model = model;
	}

	public void g(String osName) {
		this.osName = osName;
	}

	public void h(String osVersion) {
		this.osVersion = osVersion;
	}

	public void a(aa resolution) {
		this.resolution = resolution;
	}

	public void i(String board) {
		this.board = board;
	}

	public void j(String brand) {
		this.brand = brand;
	}

	public void a(long time) {
		this.time = time;
	}

	public void k(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void l(String id) {
		this.id = id;
	}

	public void m(String device) {
		this.device = device;
	}
}
