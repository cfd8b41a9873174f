package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医院服务器替身（stand-in for the hospital's server, which can't be had）。
 * Listens on localhost:18080 only: POST /api (form field requestData, dispatched on api_name,
 * answered in the app's envelope), POST /update (update check), GET /pic/NAME (a solid-colour
 * placeholder PNG) and GET /download/NAME (a small placeholder file). Its catalogue is
 * catalogue.json (stubs/server/data); accounts, bookings, numbers and feedback live in memory.
 * Tests start it in-process with {@link #start()}; {@code main} starts it and blocks.
 */
public final class HospitalServer {

	public static final int PORT = 18080;
	public static final String BASE = "http://localhost:" + PORT;

	/** 系统属性里记着正在运行的 HttpServer */
	private static final String RUNNING = "stub.server.HospitalServer.running";

	private static HospitalServer instance;

	private final HttpServer http;
	private final ExecutorService executor;
	final Catalogue catalogue = new Catalogue();
	private final Apis apis = new Apis(this);

	private HospitalServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "hospital-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(executor);
		http.createContext("/api", ex -> handle(ex, false));
		http.createContext("/update", ex -> handle(ex, true));
		http.createContext("/pic/", picture());
		http.createContext("/download/", download());
	}

	/**
	 * 启动（每个 JVM 只启动一次），返回实例。运行中的服务器记在系统属性里：由另一个类加载器
	 * （如 Robolectric 的沙箱）启动的那份会被停下，由本类加载器的这份接替，状态从头开始。
	 */
	public static synchronized HospitalServer start() {
		Object running = System.getProperties().get(RUNNING);
		if (instance != null && running == instance.http) return instance;
		if (running instanceof HttpServer) ((HttpServer) running).stop(0);
		instance = null;
		try {
			HospitalServer s = new HospitalServer();
			s.http.start();
			System.getProperties().put(RUNNING, s.http);
			instance = s;
		} catch (IOException e) {
			throw new IllegalStateException("cannot listen on localhost:" + PORT, e);
		}
		return instance;
	}

	/** 停止 */
	public static synchronized void stop() {
		Object running = System.getProperties().remove(RUNNING);
		if (running instanceof HttpServer) ((HttpServer) running).stop(0);
		if (instance != null) {
			instance.executor.shutdownNow();
			instance = null;
		}
	}

	/** 重新读入目录，清空账户、预约、排队号与反馈（未启动时先启动） */
	public static synchronized void reset() {
		HospitalServer s = start();
		synchronized (s) {
			s.catalogue.load();
			s.apis.clear();
		}
	}

	/**
	 * 最近一次发给该手机号的短信里的数字（验证码，或找回密码的新密码），没有则为 null，供测试填写。
	 * 记在系统属性里，哪个类加载器来问都一样。
	 */
	public static String smsCode(String phone) {
		return System.getProperty(Apis.SMS + phone);
	}

	/** 服务器发布的最新版本号（到下次 reset 为止），供测试更新检查的两种回答 */
	public static synchronized void release(String edition) {
		HospitalServer s = start();
		synchronized (s) {
			try {
				s.catalogue.object("update").put("edition", edition);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** 已收到的反馈内容（本类加载器的这份服务器在运行时），供测试查看 */
	public static synchronized List<String> feedback() {
		List<String> out = new ArrayList<String>();
		if (instance != null) {
			synchronized (instance) {
				for (JSONObject f : instance.apis.feedback()) out.add(f.optString("content"));
			}
		}
		return out;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("医院服务器替身已启动: " + BASE + " (api, update, pic, download)");
		Thread.currentThread().join();
	}

	// ---------------------------------------------------------------- /api 与 /update

	private void handle(HttpExchange ex, boolean update) throws IOException {
		JSONObject answer;
		try {
			JSONObject request = readRequest(ex);
			synchronized (this) {
				answer = update ? apis.update(request) : apis.dispatch(request);
			}
		} catch (ApiError e) {
			answer = error(e.code, e.getMessage());
		} catch (RuntimeException | JSONException e) {
			e.printStackTrace();
			answer = error(500, "服务器内部错误");
		}
		send(ex, 200, "application/json;charset=utf-8",
				answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** 读出表单字段 requestData（URL 编码，UTF-8）并解析为 JSON */
	private static JSONObject readRequest(HttpExchange ex) throws IOException, ApiError {
		String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
		String query = ex.getRequestURI().getRawQuery();
		if (query != null) body = body.isEmpty() ? query : body + "&" + query;
		String data = null;
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && "requestData".equals(pair.substring(0, eq))) {
				data = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				break;
			}
		}
		if (data == null || data.trim().isEmpty()) throw new ApiError(1, "缺少请求参数 requestData");
		try {
			return new JSONObject(data);
		} catch (JSONException e) {
			throw new ApiError(1, "请求参数格式错误");
		}
	}

	static JSONObject error(int code, String msg) {
		JSONObject o = new JSONObject();
		try {
			o.put("return_code", code);
			o.put("return_msg", msg);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return o;
	}

	/** 成功的信封：return_params 里放 ret_code、ret_info、page_count 与数据 */
	static JSONObject success(JSONObject data, String info) throws JSONException {
		JSONObject params = data == null ? new JSONObject() : data;
		params.put("ret_code", 0);
		params.put("ret_info", info == null ? "成功" : info);
		if (!params.has("page_count")) params.put("page_count", 1);
		JSONObject o = new JSONObject();
		o.put("return_code", 0);
		o.put("return_msg", "成功");
		o.put("return_params", params);
		return o;
	}

	// ---------------------------------------------------------------- 图片与下载

	private HttpHandler picture() {
		return ex -> {
			String name = ex.getRequestURI().getPath().substring("/pic/".length());
			send(ex, 200, "image/png", png(96, 96, 0x808080 | (name.hashCode() & 0x7f7f7f)));
		};
	}

	private HttpHandler download() {
		return ex -> {
			String name = ex.getRequestURI().getPath().substring("/download/".length());
			JSONObject up = catalogue.object("update");
			if (!name.equals(up.optString("file"))) {
				send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
				return;
			}
			byte[] file = new byte[8 * 1024];
			byte[] head = ("安装包替身 " + up.optString("edition") + "\n").getBytes(StandardCharsets.UTF_8);
			System.arraycopy(head, 0, file, 0, head.length);
			send(ex, 200, "application/vnd.android.package-archive", file);
		};
	}

	/** 纯色 PNG（RGB，8 位） */
	static byte[] png(int w, int h, int rgb) {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				raw.write(rgb >> 16 & 0xff);
				raw.write(rgb >> 8 & 0xff);
				raw.write(rgb & 0xff);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw.toByteArray());
		deflater.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
		byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		int4(out, data.length);
		out.write(t, 0, 4);
		out.write(data, 0, data.length);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		int4(out, (int) crc.getValue());
	}

	private static void int4(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	// ---------------------------------------------------------------- 工具

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	/** 业务错误：return_code 非零，return_msg 为中文说明 */
	static final class ApiError extends Exception {
		private static final long serialVersionUID = 1L;
		final int code;

		ApiError(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}
}
