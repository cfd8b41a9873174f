package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stub.server.HospitalServer.ApiError;

/**
 * 服务器替身的各个接口（按 api_name 分派）：目录的列表、搜索与详情，账户、预约挂号、取号、报告和反馈。
 */
final class Apis {

	/** 分页参数名（与 AppHttpPageRequest 所发的一致） */
	static final String PAGE_NO = "page_no";
	static final String PAGE_SIZE = "page_size";
	static final int DEFAULT_PAGE_SIZE = 10;
	/** 已发短信的系统属性名前缀（后接手机号） */
	static final String SMS = "stub.server.sms.";

	private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

	interface Handler {
		JSONObject call(Req r) throws ApiError, JSONException;
	}

	/** 一次请求：接口名、参数、会话 */
	static final class Req {
		final String api;
		final JSONObject params;
		final String session;
		String info;

		Req(JSONObject request) {
			api = request.optString("api_name");
			JSONObject p = request.optJSONObject("params");
			params = p == null ? new JSONObject() : p;
			session = request.optString("session_id");
		}

		/** 必填参数（非空） */
		String need(String key) throws ApiError {
			String v = opt(key);
			if (v.isEmpty()) throw new ApiError(1002, "缺少参数：" + key);
			return v;
		}

		String opt(String key) {
			Object v = params.opt(key);
			if (v == null || v == JSONObject.NULL) return "";
			if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
			return String.valueOf(v).trim();
		}

		int needInt(String key) throws ApiError {
			try {
				return Integer.parseInt(need(key));
			} catch (NumberFormatException e) {
				throw new ApiError(1002, "参数格式错误：" + key);
			}
		}

		double needDouble(String key) throws ApiError {
			try {
				return Double.parseDouble(need(key));
			} catch (NumberFormatException e) {
				throw new ApiError(1002, "参数格式错误：" + key);
			}
		}
	}

	private final HospitalServer server;
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	private final SecureRandom random = new SecureRandom();

	// 运行中的状态
	private final Map<String, JSONObject> accounts = new LinkedHashMap<String, JSONObject>();
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final List<JSONObject> orders = new ArrayList<JSONObject>();
	private final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private long nextOrderId;

	Apis(HospitalServer server) {
		this.server = server;
		register();
		clear();
	}

	/** 清空状态，账户回到目录里的初始用户 */
	void clear() {
		accounts.clear();
		sessions.clear();
		for (String k : System.getProperties().stringPropertyNames()) {
			if (k.startsWith(SMS)) System.clearProperty(k);
		}
		orders.clear();
		feedback.clear();
		nextOrderId = 1;
		for (JSONObject u : cat().list("users")) {
			JSONObject a = copy(u);
			put(a, "password", sha256(u.optString("password")));
			accounts.put(u.optString("phone"), a);
		}
	}

	private Catalogue cat() {
		return server.catalogue;
	}

	JSONObject dispatch(JSONObject request) throws ApiError, JSONException {
		Req r = new Req(request);
		if (r.api.isEmpty()) throw new ApiError(1001, "缺少接口名 api_name");
		Handler h = handlers.get(r.api);
		if (h == null) throw new ApiError(1001, "未知的接口：" + r.api);
		JSONObject data = h.call(r);
		return HospitalServer.success(data, r.info);
	}

	/** 版本更新检查（com.pelvofen.updata）：最新版本、说明、下载地址、是否必须更新 */
	JSONObject update(JSONObject request) throws ApiError, JSONException {
		Req r = new Req(request);
		String current = r.opt("version_num");
		if (current.isEmpty()) current = request.optString("client_version");
		if (current.isEmpty()) throw new ApiError(1002, "缺少参数：version_num");
		JSONObject up = cat().object("update");
		JSONObject data = new JSONObject();
		data.put("edition", up.optString("edition"));
		data.put("content", up.optString("content"));
		data.put("link", HospitalServer.BASE + "/download/" + up.optString("file"));
		// 低于最低可用版本时必须更新，否则可选
		data.put("is_update", compareVersion(current, up.optString("min_edition")) < 0 ? "1" : "0");
		return HospitalServer.success(data, null);
	}

	static int compareVersion(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
			if (p != q) return p < q ? -1 : 1;
		}
		return 0;
	}

	private static int parseInt(String s) {
		try {
			return Integer.parseInt(s.replaceAll("\\D", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ================================================================ 接口表

	private void register() {
		// ---- 首页、医院、科室、医生
		handlers.put("api.chyy.carousel.picture.list", r -> {
			String type = r.need("client_type");
			return list("list", filter(cat().list("carousel"), "client_type", type));
		});
		handlers.put("api.hospital.detail", r -> {
			JSONObject h = hospital(r.need("id"));
			return data("hospital", h);
		});
		handlers.put("api.hospital.faculty.list", r -> {
			// 疾病按科室：0 列出科室大类，大类的编号列出其下的科室；其余为医院编号
			List<JSONObject> sub = filter(cat().list("faculties"), "parent", r.need("hospital_id"));
			if (!sub.isEmpty()) return page(r, sub);
			hospital(r.need("hospital_id"));
			return page(r, filter(cat().list("faculties"), "hospital_id", r.need("hospital_id")));
		});
		handlers.put("api.doctor.list.faculty.common", r ->
				page(r, filter(cat().list("doctors"), "faculty_id", r.need("faculty_id"))));
		handlers.put("api.doctor.list.name", r -> {
			hospital(r.need("hospital_id"));
			List<JSONObject> doctors = filter(cat().list("doctors"), "hospital_id", r.need("hospital_id"));
			return page(r, search(doctors, r.need("keyword")));
		});
		handlers.put("api.doctor.detail", r -> data("doctor", detail("doctors", r.need("id"), "医生")));
		handlers.put("api.hospital.around", r -> around(r));

		// ---- 资讯
		handlers.put("api.article.list", r -> page(r, articles(r.need("class_id"))));
		handlers.put("api.article.else.list", r -> page(r, articles(r.need("class_id"))));
		handlers.put("api.article.detail", r -> data("news", detail("articles", r.need("id"), "文章")));
		handlers.put("api.article.new.detail", r -> data("article", detail("articles", r.need("id"), "文章")));
		handlers.put("api.article.detail.list", r -> {
			JSONObject a = detail("articles", r.need("id"), "文章");
			// 同一期（同一分类）的其他文章
			List<JSONObject> others = new ArrayList<JSONObject>();
			for (JSONObject o : articles(a.optString("class_id"))) {
				if (!o.optString("id").equals(a.optString("id"))) others.add(o);
			}
			JSONObject out = list("list", others);
			out.put("news", a);
			return out;
		});

		// ---- 疾病
		handlers.put("api.disease.list", r -> page(r, filter(cat().list("diseases"), "class_id", r.need("class_id"))));
		handlers.put("api.disease.body", r -> page(r, filter(cat().list("diseases"), "human_body_id", r.need("human_body_id"))));
		handlers.put("api.disease.search", r -> page(r, search(cat().list("diseases"), r.need("keyword"))));
		handlers.put("api.disease.detail", r -> data("disease", detail("diseases", r.need("id"), "疾病")));

		// ---- 药品：分类树（有子类时 flag 1，否则列出药品 flag 0）、常用药品、搜索
		handlers.put("api.drug.first.list", r -> page(r, filter(cat().list("drug_classes"), "parent", "0")));
		handlers.put("api.drug.second.list", r -> {
			String classId = r.need("class_id");
			List<JSONObject> sub = filter(cat().list("drug_classes"), "parent", classId);
			JSONObject out;
			if (!sub.isEmpty()) {
				out = page(r, sub);
				out.put("flag", 1);
			} else {
				out = page(r, filter(cat().list("drugs"), "class_id", classId));
				out.put("flag", 0);
			}
			return out;
		});
		handlers.put("api.drug.common.list", r -> page(r, cat().list("drug_common")));
		handlers.put("api.drug.common.second.list", r -> page(r, filter(cat().list("drugs"), "common_id", r.need("class_id"))));
		handlers.put("api.drug.search", r -> page(r, search(cat().list("drugs"), r.need("keyword"))));
		handlers.put("api.drug.detail", r -> data("drug", detail("drugs", r.need("id"), "药品")));

		// ---- 急救
		handlers.put("api.firstaid.list.first", r -> page(r, filter(cat().list("firstaid"), "parent", "0")));
		handlers.put("api.firstaid.list", r -> page(r, filter(cat().list("firstaid"), "parent", r.need("class_id"))));
		handlers.put("api.firstaid.detail", r -> data("firstaid", detail("firstaid", r.need("id"), "急救条目")));

		// ---- 化验：三级分类，叶子是项目
		handlers.put("api.fullcheck.first.list", r -> page(r, filter(cat().list("assays"), "parent", "0")));
		handlers.put("api.fullcheck.second.list", r -> page(r, filter(cat().list("assays"), "parent", r.need("class_id"))));
		handlers.put("api.fullcheck.list", r -> page(r, filter(cat().list("assays"), "parent", r.need("class_id"))));
		handlers.put("api.fullcheck.search", r -> page(r, search(filter(cat().list("assays"), "level", "3"), r.need("keyword"))));
		handlers.put("api.fullcheck.detail", r -> data("fullcheck", detail("assays", r.need("id"), "化验项目")));

		// ---- 疫苗
		handlers.put("api.bacterin.search.list", r -> vaccines(r));
		handlers.put("api.bacterin.name.list", r -> page(r, search(cat().list("vaccines"), r.need("keyword"))));
		handlers.put("api.bacterin.detail", r -> data("bacterin", detail("vaccines", r.need("id"), "疫苗")));

		// ---- 症状自查
		handlers.put("api.check.symptom.list", r -> {
			String sex = sex(r);
			int age = r.needInt("age");
			List<JSONObject> out = new ArrayList<JSONObject>();
			for (JSONObject s : filter(cat().list("symptoms"), "human_body_id", r.need("human_body_id"))) {
				if (fits(s, sex, age)) out.add(s);
			}
			return page(r, out);
		});
		handlers.put("api.check.question.option.list", r -> {
			detail("symptoms", r.need("id"), "症状");
			List<JSONObject> qs = filter(cat().list("questions"), "symptom_id", r.need("id"));
			Collections.sort(qs, Comparator.comparingInt(q -> q.optInt("seq")));
			return page(r, qs);
		});
		handlers.put("api.check.possible.disease", r -> possibleDiseases(r));

		// ---- 账户
		handlers.put("api.wlyy.regist.valid", r -> sendValid(r));
		handlers.put("api.wlyy.user.regist", r -> {
			String phone = phone(r);
			String password = r.need("password");
			checkValid(phone, r.need("valid"));
			if (accounts.containsKey(phone)) throw new ApiError(1, "该手机号已注册");
			JSONObject a = new JSONObject();
			a.put("phone", phone);
			a.put("password", password);
			a.put("name", "");
			a.put("sex", "");
			a.put("id_card", "");
			a.put("treate_card", "");
			accounts.put(phone, a);
			System.clearProperty(SMS + phone);
			r.info = "注册成功";
			return null;
		});
		handlers.put("api.wlyy.login", r -> {
			JSONObject a = accounts.get(r.need("login_name"));
			if (a == null || !a.optString("password").equalsIgnoreCase(r.need("password"))) {
				throw new ApiError(1, "用户名或密码错误");
			}
			String session = UUID.randomUUID().toString().replace("-", "");
			sessions.put(session, a.optString("phone"));
			JSONObject out = new JSONObject();
			out.put("session_id", session);
			out.put("user", pick(a, "phone", "name", "sex", "id_card", "treate_card"));
			return out;
		});
		handlers.put("api.wlyy.change.password", r -> {
			JSONObject a = user(r);
			String old = r.need("old_psw"), now = r.need("new_psw");
			if (!a.optString("password").equalsIgnoreCase(old)) throw new ApiError(1, "原密码错误");
			a.put("password", now);
			r.info = "密码修改成功";
			return null;
		});
		handlers.put("api.wlyy.forgot.password", r -> {
			String phone = phone(r);
			JSONObject a = accounts.get(phone);
			if (a == null) throw new ApiError(1, "该手机号未注册");
			// 新密码以短信发给用户
			String pass = digits(6);
			a.put("password", sha256(pass));
			sendSms(phone, pass, "您的新密码是");
			r.info = "新密码已通过短信发送";
			return null;
		});
		handlers.put("api.wlyy.info.modify", r -> {
			JSONObject a = user(r);
			String sex = r.need("sex");
			if (!"1".equals(sex) && !"2".equals(sex)) throw new ApiError(1002, "参数格式错误：sex");
			a.put("name", r.need("name"));
			a.put("treate_card", r.opt("treate_card"));
			a.put("id_card", r.need("id_card"));
			a.put("sex", sex);
			r.info = "修改成功";
			return null;
		});

		// ---- 预约挂号（按日期放号，选择号序）
		handlers.put("api.wlyy.dept.list", r -> page(r, cat().list("depts")));
		handlers.put("api.wlyy.order.schedule", r -> bookSchedules(r));
		handlers.put("api.wlyy.order", r -> book(r));
		handlers.put("api.wlyy.order.list", r -> page(r, history(user(r), "order")));
		handlers.put("api.wlyy.order.details", r -> pick(order(r, r.need("id"), "order"), "id", "dept_name", "doctor_name",
				"doctor_title", "clinic_date", "clinic_time", "fee", "no", "name", "treate_card", "id_card", "phone", "is_cancel", "status"));
		handlers.put("api.wlyy.order.cancel", r -> cancel(r));

		// ---- 当日挂号（按医生排班）
		handlers.put("api.wlyy.order.schedule.pt", r -> {
			String dept = r.need("dept_id");
			dept(dept);
			List<JSONObject> out = new ArrayList<JSONObject>();
			for (JSONObject s : filter(cat().list("doctor_schedules"), "dept_id", dept)) {
				JSONObject o = copy(s);
				o.put("clinic_date", date(s.optInt("day")));
				out.add(o);
			}
			return page(r, out);
		});
		handlers.put("api.wlyy.order.pt", r -> registerDoctor(r));
		handlers.put("api.wlyy.order.pt.list", r -> page(r, history(user(r), "pt")));
		handlers.put("api.wlyy.order.pt.details", r -> pick(order(r, r.need("id"), "pt"), "id", "dept_name", "doctor_name",
				"doctor_title", "clinic_date", "sxw_type", "fee", "no", "seq_code", "name", "id_card", "phone", "status"));

		// ---- 取号与叫号
		handlers.put("api.wlyy.offer.no.list", r -> {
			JSONObject a = user(r);
			List<JSONObject> out = new ArrayList<JSONObject>();
			for (JSONObject o : mine(a, "order")) {
				if ("已预约".equals(o.optString("status"))) {
					JSONObject i = pick(o, "dept_name", "doctor_name");
					i.put("order_id", o.optString("id"));
					i.put("admit_date", o.optString("clinic_date"));
					out.add(i);
				}
			}
			return page(r, out);
		});
		handlers.put("api.wlyy.offer.no.details", r -> {
			JSONObject o = order(r, r.need("order_id"), "order");
			JSONObject out = pick(o, "dept_name", "doctor_name", "fee", "admit_range");
			out.put("identity_id", o.optString("id_card"));
			out.put("patient_name", o.optString("name"));
			out.put("seq_code", o.optString("no"));
			out.put("admit_date", o.optString("clinic_date"));
			return out;
		});
		handlers.put("api.wlyy.offer.no", r -> {
			JSONObject o = order(r, r.need("order_id"), "order");
			if (!"已预约".equals(o.optString("status"))) throw new ApiError(1, "该预约不能取号：" + o.optString("status"));
			if (o.optString("clinic_date").compareTo(date(0)) < 0) throw new ApiError(1, "已过就诊日期，不能取号");
			o.put("status", "已取号");
			o.put("is_cancel", "1");
			o.put("seq_code", o.optString("no"));
			r.info = "取号成功";
			return null;
		});
		handlers.put("api.wlyy.call.list", r -> calls(r));

		// ---- 报告
		handlers.put("api.wlyy.inspect.list", r -> {
			String name = r.need("patient_name"), card = r.need("treate_card");
			List<JSONObject> out = new ArrayList<JSONObject>();
			for (JSONObject o : filter(cat().list("inspects"), "treate_card", card)) {
				if (name.equals(o.optString("patient_name"))) out.add(o);
			}
			return page(r, out);
		});
		handlers.put("api.wlyy.inspect.details", r -> data("obj", detail("inspects", r.need("id"), "检查报告")));
		handlers.put("api.cz.examine.list", r -> page(r, filter(cat().list("examines"), "lab_no", r.need("lab_no"))));
		handlers.put("api.wlyy.examine", r -> {
			String barcode = r.need("barcode"), name = r.need("name");
			JSONObject e = cat().find("examines", "test_no", barcode);
			if (e == null || !name.equals(e.optString("name"))) throw new ApiError(1004, "未找到报告，请核对条码号和姓名");
			return copy(e);
		});

		// ---- 反馈
		handlers.put("api.user.feedback", r -> {
			JSONObject f = new JSONObject();
			f.put("content", r.need("content"));
			f.put("contact_way", r.need("contact_way"));
			f.put("time", java.time.LocalDateTime.now().toString());
			feedback.add(f);
			r.info = "感谢您的反馈";
			return null;
		});
	}

	/** 已存的反馈（供查看） */
	List<JSONObject> feedback() {
		return feedback;
	}

	// ================================================================ 目录工具

	/** 按参数筛选：条目的键值（或数组里的某个值）等于参数 */
	static List<JSONObject> filter(List<JSONObject> items, String key, String value) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : items) {
			Object v = o.opt(key);
			if (v instanceof JSONArray) {
				JSONArray a = (JSONArray) v;
				for (int i = 0; i < a.length(); i++) {
					if (a.optString(i).equals(value)) {
						out.add(o);
						break;
					}
				}
			} else if (v != null && String.valueOf(v).equals(value)) {
				out.add(o);
			}
		}
		return out;
	}

	/** 名称包含关键字（不分大小写） */
	static List<JSONObject> search(List<JSONObject> items, String keyword) {
		String k = keyword.toLowerCase();
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : items) {
			if (o.optString("name").toLowerCase().contains(k)) out.add(o);
		}
		return out;
	}

	private JSONObject detail(String kind, String id, String what) throws ApiError {
		JSONObject o = cat().find(kind, "id", id);
		if (o == null) throw new ApiError(1004, what + "不存在：" + id);
		return o;
	}

	private JSONObject hospital(String id) throws ApiError {
		JSONObject h = cat().object("hospital");
		if (!h.optString("id").equals(id)) throw new ApiError(1004, "医院不存在：" + id);
		return h;
	}

	private JSONObject dept(String id) throws ApiError {
		JSONObject d = cat().find("depts", "dept_id", id);
		if (d == null) throw new ApiError(1004, "科室不存在：" + id);
		return d;
	}

	private List<JSONObject> articles(String classId) {
		List<JSONObject> out = filter(cat().list("articles"), "class_id", classId);
		Collections.sort(out, (a, b) -> b.optString("date").compareTo(a.optString("date")));
		return out;
	}

	static JSONObject data(String key, Object value) throws JSONException {
		JSONObject o = new JSONObject();
		o.put(key, value);
		return o;
	}

	static JSONObject list(String key, List<JSONObject> items) throws JSONException {
		JSONObject o = new JSONObject();
		o.put(key, new JSONArray(items));
		o.put("page_count", 1);
		return o;
	}

	static JSONObject pick(JSONObject from, String... keys) {
		JSONObject o = new JSONObject();
		for (String k : keys) put(o, k, from.opt(k) == null ? "" : from.opt(k));
		return o;
	}

	/** 条目的副本（改动不影响目录） */
	static JSONObject copy(JSONObject o) {
		try {
			return new JSONObject(o.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void put(JSONObject o, String k, Object v) {
		try {
			o.put(k, v);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 按 App 所要的页（从 1 起）取一页，给出总页数 */
	static JSONObject page(Req r, List<JSONObject> items) throws JSONException {
		return page(r, items, "list");
	}

	static JSONObject page(Req r, List<JSONObject> items, String key) throws JSONException {
		int size = r.params.optInt(PAGE_SIZE, DEFAULT_PAGE_SIZE);
		if (size <= 0) size = DEFAULT_PAGE_SIZE;
		int page = Math.max(1, r.params.optInt(PAGE_NO, 1));
		int count = Math.max(1, (items.size() + size - 1) / size);
		JSONArray a = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) a.put(items.get(i));
		JSONObject o = new JSONObject();
		o.put(key, a);
		o.put("page_count", count);
		return o;
	}

	private static String date(int offsetDays) {
		return LocalDate.now().plusDays(offsetDays).toString();
	}

	// ================================================================ 周边、疫苗、自查

	private JSONObject around(Req r) throws ApiError, JSONException {
		String flag = r.need("flag");
		double lat = r.needDouble("latitude"), lon = r.needDouble("longitude");
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject p : filter(cat().list("around"), "flag", flag)) {
			JSONObject o = copy(p);
			o.put("distance", String.valueOf(Math.round(distance(lat, lon, p.optDouble("latitude"), p.optDouble("longitude")))));
			out.add(o);
		}
		Collections.sort(out, Comparator.comparingLong(o -> Long.parseLong(o.optString("distance"))));
		return page(r, out, "hospitalList");
	}

	/** 两点间的距离（米） */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** scope 216：出生起 216 个月内的全部接种；scope 3：当前月龄起 3 个月内应接种的。date 为应接种日期 */
	private JSONObject vaccines(Req r) throws ApiError, JSONException {
		int scope = r.needInt("scope");
		LocalDate birth;
		try {
			birth = LocalDate.of(r.needInt("year"), r.needInt("month"), r.needInt("day"));
		} catch (java.time.DateTimeException e) {
			throw new ApiError(1002, "出生日期不正确");
		}
		long age = ChronoUnit.MONTHS.between(birth, LocalDate.now());
		long from = scope >= 216 ? 0 : Math.max(0, age);
		long to = scope >= 216 ? 216 : from + scope;
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject v : cat().list("vaccines")) {
			int m = v.optInt("month");
			if (m >= from && (m < to || scope >= 216 && m <= to)) {
				JSONObject o = pick(v, "id", "name");
				o.put("date", birth.plusMonths(m).toString());
				out.add(o);
			}
		}
		return page(r, out);
	}

	private static String sex(Req r) throws ApiError {
		String sex = r.need("sex");
		if (!"M".equals(sex) && !"F".equals(sex)) throw new ApiError(1002, "参数格式错误：sex");
		return sex;
	}

	/** 条目的性别（空为不限）与年龄范围是否适合 */
	private static boolean fits(JSONObject o, String sex, int age) {
		String s = o.optString("sex");
		return (s.isEmpty() || s.equals(sex)) && age >= o.optInt("min_age", 0) && age <= o.optInt("max_age", 200);
	}

	private static List<String> ids(String text) {
		List<String> out = new ArrayList<String>();
		Matcher m = Pattern.compile("\\d+").matcher(text);
		while (m.find()) out.add(m.group());
		return out;
	}

	/** 可能的疾病：每个相符的症状 2 分、每个相符的问题选项 1 分，适合性别年龄、至少一个症状相符，按分数排 */
	private JSONObject possibleDiseases(Req r) throws ApiError, JSONException {
		String sex = sex(r);
		int age = r.needInt("age");
		List<String> symptoms = ids(r.need("symptom_id_list"));
		List<String> options = ids(r.opt("question_option_id_list"));
		if (symptoms.isEmpty()) throw new ApiError(1002, "缺少参数：symptom_id_list");
		final Map<JSONObject, Integer> score = new HashMap<JSONObject, Integer>();
		for (JSONObject d : cat().list("diseases")) {
			if (!fits(d, sex, age)) continue;
			int s = 2 * count(d.optJSONArray("symptom_ids"), symptoms);
			if (s == 0) continue;
			score.put(d, s + count(d.optJSONArray("option_ids"), options));
		}
		List<JSONObject> out = new ArrayList<JSONObject>(score.keySet());
		Collections.sort(out, (a, b) -> score.get(a).equals(score.get(b))
				? Long.compare(a.optLong("id"), b.optLong("id")) : score.get(b) - score.get(a));
		return page(r, out);
	}

	private static int count(JSONArray a, List<String> ids) {
		int n = 0;
		if (a != null) {
			for (int i = 0; i < a.length(); i++) {
				if (ids.contains(a.optString(i))) n++;
			}
		}
		return n;
	}

	// ================================================================ 账户

	static String sha256(String text) {
		try {
			byte[] b = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte x : b) sb.append(String.format("%02x", x & 0xff));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private String digits(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
		return sb.toString();
	}

	private static String phone(Req r) throws ApiError {
		String phone = r.need("phone");
		if (!phone.matches("1\\d{10}")) throw new ApiError(1, "手机号格式不正确");
		return phone;
	}

	/**
	 * Unlike an SMS service, which delivers the text to the phone, this sends nothing: it stores
	 * the code as a JVM system property named SMS plus the phone number, where checkValid reads it
	 * back and clear removes it, and prints the message to standard output.
	 */
	private void sendSms(String phone, String code, String text) {
		System.setProperty(SMS + phone, code);
		System.out.println("[短信] " + phone + "：" + text + " " + code);
	}

	/** type 0：注册（手机号须未注册）；type 1：预约挂号 */
	private JSONObject sendValid(Req r) throws ApiError {
		String phone = phone(r);
		String type = r.need("type");
		if ("0".equals(type) && accounts.containsKey(phone)) throw new ApiError(1, "该手机号已注册");
		if (!"0".equals(type) && !"1".equals(type)) throw new ApiError(1002, "参数格式错误：type");
		sendSms(phone, digits(6), "您的验证码是");
		r.info = "验证码已发送";
		return null;
	}

	private void checkValid(String phone, String valid) throws ApiError {
		String code = System.getProperty(SMS + phone);
		if (code == null || !code.equals(valid)) throw new ApiError(1, "验证码错误");
	}

	/** 会话对应的账户；未登录时报错 */
	private JSONObject user(Req r) throws ApiError {
		String phone = sessions.get(r.session);
		JSONObject a = phone == null ? null : accounts.get(phone);
		if (a == null) throw new ApiError(1003, "请先登录");
		return a;
	}

	/** 已登录时预约记在账户下，否则记在预约填写的手机号下 */
	private String owner(Req r, String phone) {
		String p = sessions.get(r.session);
		return p != null && accounts.containsKey(p) ? p : phone;
	}

	// ================================================================ 预约、挂号

	/** 科室按日期的放号：list 为每天一项（week_name、clinic_date、schedule） */
	private JSONObject bookSchedules(Req r) throws ApiError, JSONException {
		String deptId = r.need("dept_id");
		dept(deptId);
		Map<Integer, List<JSONObject>> days = new java.util.TreeMap<Integer, List<JSONObject>>();
		for (JSONObject s : filter(cat().list("schedules"), "dept_id", deptId)) {
			if (!days.containsKey(s.optInt("day"))) days.put(s.optInt("day"), new ArrayList<JSONObject>());
			JSONObject o = copy(s);
			o.put("last_num", s.optJSONArray("queues").length());
			days.get(s.optInt("day")).add(o);
		}
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (Map.Entry<Integer, List<JSONObject>> e : days.entrySet()) {
			LocalDate d = LocalDate.now().plusDays(e.getKey());
			JSONObject day = new JSONObject();
			day.put("clinic_date", d.toString());
			day.put("week_name", WEEK[d.getDayOfWeek().getValue() - 1]);
			day.put("schedule", new JSONArray(e.getValue()));
			out.add(day);
		}
		return page(r, out);
	}

	/** 预约：占用所选号序（排班少一个号），type 1 须填就诊卡，type 2 须填地址 */
	private JSONObject book(Req r) throws ApiError, JSONException {
		String type = r.need("type");
		JSONObject s = cat().find("schedules", "schedult_id", r.need("schedult_id"));
		if (s == null) throw new ApiError(1004, "排班不存在");
		String no = r.need("no");
		String name = r.need("name"), idCard = r.need("id_card");
		String phone = phone(r);
		String card = "1".equals(type) ? r.need("treate_card") : "";
		String address = "2".equals(type) ? r.need("address") : "";
		checkValid(phone, r.need("valid"));
		if (booked(s.optString("schedult_id"), idCard, "order")) throw new ApiError(1, "您已预约过该排班的号");
		JSONArray queues = s.getJSONArray("queues");
		int at = -1;
		for (int i = 0; i < queues.length(); i++) {
			if (queues.getJSONObject(i).optString("queue_no").equals(no)) at = i;
		}
		if (at < 0) throw new ApiError(1, "该号已被预约，请重新选择");
		JSONObject queue = (JSONObject) queues.remove(at);
		System.clearProperty(SMS + phone);
		JSONObject o = pick(s, "schedult_id", "dept_name", "doctor_name", "doctor_title", "fee");
		o.put("id", nextOrderId++);
		o.put("kind", "order");
		o.put("owner", owner(r, phone));
		o.put("clinic_date", date(s.optInt("day")));
		o.put("clinic_time", queue.optString("time"));
		o.put("admit_range", queue.optString("time"));
		o.put("queue", queue);
		o.put("no", no);
		o.put("type", type);
		o.put("name", name);
		o.put("phone", phone);
		o.put("id_card", idCard);
		o.put("treate_card", card);
		o.put("address", address);
		o.put("is_cancel", "0");
		o.put("status", "已预约");
		orders.add(o);
		JSONObject out = new JSONObject();
		out.put("reg_fee", s.optString("fee"));
		out.put("admit_range", queue.optString("time"));
		r.info = "预约成功";
		return out;
	}

	/** 当日挂号：排班剩余号数减一，号序为已挂的个数 */
	private JSONObject registerDoctor(Req r) throws ApiError, JSONException {
		JSONObject s = cat().find("doctor_schedules", "schedult_id", r.need("schedult_id"));
		if (s == null) throw new ApiError(1004, "排班不存在");
		String card = r.need("treate_card"), name = r.need("name"), idCard = r.need("id_card");
		String phone = phone(r);
		checkValid(phone, r.need("valid"));
		if (booked(s.optString("schedult_id"), idCard, "pt")) throw new ApiError(1, "您已挂过该排班的号");
		int last = s.optInt("last_num");
		if (last <= 0) throw new ApiError(1, "该医生的号已挂满");
		s.put("last_num", last - 1);
		System.clearProperty(SMS + phone);
		String seq = String.valueOf(s.optInt("count_num") - last + 1);
		JSONObject o = pick(s, "schedult_id", "dept_name", "doctor_name", "doctor_title", "fee", "sxw_type", "address");
		o.put("id", nextOrderId++);
		o.put("kind", "pt");
		o.put("owner", owner(r, phone));
		o.put("clinic_date", date(s.optInt("day")));
		o.put("seq_code", seq);
		o.put("no", seq);
		o.put("name", name);
		o.put("phone", phone);
		o.put("id_card", idCard);
		o.put("treate_card", card);
		o.put("status", "已挂号");
		orders.add(o);
		r.info = "挂号成功";
		return pick(o, "dept_name", "doctor_name", "clinic_date", "sxw_type", "fee", "seq_code", "address");
	}

	/** 同一身份证在该排班上已有未取消的预约或挂号 */
	private boolean booked(String schedultId, String idCard, String kind) {
		for (JSONObject o : orders) {
			if (kind.equals(o.optString("kind")) && schedultId.equals(o.optString("schedult_id"))
					&& idCard.equalsIgnoreCase(o.optString("id_card")) && !"已取消".equals(o.optString("status"))) return true;
		}
		return false;
	}

	private List<JSONObject> mine(JSONObject account, String kind) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (int i = orders.size() - 1; i >= 0; i--) {
			JSONObject o = orders.get(i);
			if (kind.equals(o.optString("kind")) && account.optString("phone").equals(o.optString("owner"))) out.add(o);
		}
		return out;
	}

	/** 我的预约、挂号记录；取消了的预约不再列出 */
	private List<JSONObject> history(JSONObject account, String kind) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : mine(account, kind)) {
			if (!"已取消".equals(o.optString("status"))) out.add(pick(o, "id", "dept_name", "doctor_name", "clinic_date", "status"));
		}
		return out;
	}

	/** 当前用户的一条预约或挂号 */
	private JSONObject order(Req r, String id, String kind) throws ApiError {
		for (JSONObject o : mine(user(r), kind)) {
			if (o.optString("id").equals(id)) return o;
		}
		throw new ApiError(1004, "预约记录不存在：" + id);
	}

	/** 叫号：就诊卡今天候诊的各科室（目录里的候诊、当日挂号、已取号的当日预约）正在叫的号 */
	private JSONObject calls(Req r) throws ApiError, JSONException {
		String card = r.need("treate_card");
		List<String> depts = new ArrayList<String>();
		for (JSONObject v : filter(cat().list("visits"), "treate_card", card)) depts.add(v.optString("dept_name"));
		for (JSONObject o : orders) {
			boolean waiting = "pt".equals(o.optString("kind")) || "已取号".equals(o.optString("status"));
			if (waiting && card.equals(o.optString("treate_card")) && date(0).equals(o.optString("clinic_date"))
					&& !depts.contains(o.optString("dept_name"))) depts.add(o.optString("dept_name"));
		}
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (String d : depts) {
			JSONObject c = cat().find("calls", "dept_name", d);
			if (c != null) out.add(c);
		}
		return page(r, out);
	}

	/** 取消预约：号序退回排班 */
	private JSONObject cancel(Req r) throws ApiError, JSONException {
		JSONObject o = order(r, r.need("id"), "order");
		if (!"0".equals(o.optString("is_cancel"))) throw new ApiError(1, "该预约不能取消：" + o.optString("status"));
		JSONObject s = cat().find("schedules", "schedult_id", o.optString("schedult_id"));
		if (s != null) {
			JSONArray queues = s.getJSONArray("queues");
			List<JSONObject> back = new ArrayList<JSONObject>();
			for (int i = 0; i < queues.length(); i++) back.add(queues.getJSONObject(i));
			back.add(o.getJSONObject("queue"));
			Collections.sort(back, Comparator.comparingInt(q -> q.optInt("queue_no")));
			s.put("queues", new JSONArray(back));
		}
		o.put("is_cancel", "1");
		o.put("status", "已取消");
		r.info = "取消成功";
		return null;
	}
}
