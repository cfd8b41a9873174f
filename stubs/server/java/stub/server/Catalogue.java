package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器替身的目录：catalogue.json（测试资源根下，或源码树中的 stubs/server/data）。
 * 每个列表是一组 JSON 对象，键与 App 模型的字段同名，另带用于筛选的编号（class_id、dept_id 等）。
 */
final class Catalogue {

	private static final String NAME = "catalogue.json";

	private JSONObject root;

	Catalogue() {
		load();
	}

	/** 重新读入（丢掉运行中对号源等所做的改动） */
	void load() {
		try (InputStream in = open()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
			root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("cannot read " + NAME, e);
		}
	}

	private static InputStream open() throws IOException {
		InputStream in = Catalogue.class.getResourceAsStream("/" + NAME);
		if (in != null) return in;
		File f = new File("stubs/server/data/" + NAME);
		if (!f.exists()) throw new IOException(NAME + " not on the class path nor at " + f);
		return new FileInputStream(f);
	}

	/** 某类条目（活的对象，改动保留到下次 load） */
	List<JSONObject> list(String kind) {
		JSONArray a = root.optJSONArray(kind);
		List<JSONObject> items = new ArrayList<JSONObject>();
		if (a != null) {
			for (int i = 0; i < a.length(); i++) items.add(a.optJSONObject(i));
		}
		return items;
	}

	JSONObject object(String kind) {
		JSONObject o = root.optJSONObject(kind);
		return o == null ? new JSONObject() : o;
	}

	/** 按 id 找条目，找不到为 null */
	JSONObject find(String kind, String key, String id) {
		for (JSONObject o : list(kind)) {
			if (o.optString(key).equals(id)) return o;
		}
		return null;
	}
}
