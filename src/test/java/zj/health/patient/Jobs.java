package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.wlyy.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.HospitalServer;
import zj.health.patient.ui.ItemListFragment;

/**
 * What the job tests share: the hospital server stand-in, started in this JVM, and the steps a
 * user takes from one screen to the next.
 */
public final class Jobs {

	/** 种子用户的手机号 (密码 123456, 张三) */
	public static final String PHONE = "13800000001";

	/** 本测试打开的页面: 总线、AppContext 与 AppConfig 是全局的, 测试结束时 close() 让它们都离开 */
	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	/**
	 * Holds only static helpers and is never built.
	 */
	private Jobs() {
	}

	/**
	 * Starts the server stand-in once and gives it its catalogue back, with no users or bookings;
	 * the app is logged out, as before any LoginTask.parse/HomeActivity.onLoadFinish, with no stored
	 * account.
	 */
	public static void server() {
		HospitalServer.start();
		// start() is called by every test, and reset() gives each test the same catalogue with no
		// users or bookings.
		HospitalServer.reset();
		// These fields are static and outlive a test, so a login from an earlier test would
		// otherwise carry over.
		AppContext.isLogin = false;
		AppContext.session = null;
		AppContext.userModel = null;
		// AppConfig 是单例，上一个测试存下的账户要清掉
		AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		for (String key : new String[] {"user_name", "pass_word", "re_pass", "auto_login", "real_name", "id_card", "treate_card", "user_sex"})
			config.set(key, null);
	}

	/** Requests answer on their own thread: runs the main looper until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		// The deadline is 15 s of wall-clock time, not Robolectric's clock, because the answers
		// come from real threads.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			// Checked after each idle pass, so a condition that is already true returns after one
			// pass. A condition that becomes true on the last pass still counts before the
			// timeout.
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				// The pause gives the request threads time to post their results to the main
				// looper.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs the main looper a little while, for requests that should have no visible effect. */
	public static void settle() {
		// Works out to about 30 idle passes at 20 ms each, with no condition to end early.
		long end = System.currentTimeMillis() + 600;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	// ---------------------------------------------------------------- 页面

	/** The screen built with the intent (may be null), created and shown; close() takes it away. */
	public static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
		// setup() takes the screen through create, start, resume and visible. Every controller is
		// recorded so close() can take it down.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		opened.add(controller);
		return controller;
	}

	/** The screen, created and shown, as the user starts it. */
	public static <T extends Activity> T open(Class<T> type) {
		return controller(type, null).get();
	}

	/** The screen built with the extras its caller puts, created and shown. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return controller(type, intent).get();
	}

	/** The intent of the screen that the activity started last, asserted to be of the given class. */
	public static Intent started(Activity from, Class<? extends Activity> type) {
		// Robolectric consumes the intent it returns, so asking twice for the same start fails the
		// second time.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		// Compares exact class names, so a subclass of the expected screen does not pass.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The screen that the activity started last, of the given class, created and shown. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		// The new screen is built from the intent alone and is not tied back to the screen that
		// started it.
		return open(type, started(from, type));
	}

	/** 这一屏打开的下一屏, 显示后重建一次 (如转屏) */
	public static <T extends Activity> T recreated(Activity from, Class<T> type) {
		ActivityController<T> controller = controller(type, started(from, type));
		// recreate() saves state and rebuilds the screen, as a rotation would.
		controller.recreate();
		return controller.get();
	}

	/** 下一屏来到前面, 这一屏暂停 (不再收到列表的点击) */
	public static <T extends Activity> T nextOnTop(Activity from, Class<T> type) {
		T next = next(from, type);
		// Compares by identity, so a screen not opened through controller() is never paused.
		for (ActivityController<?> controller : opened) {
			if (controller.get() == from)
				controller.pause();
		}
		return next;
	}

	/** In @After: the screens this test opened leave (paused, stopped, destroyed), last first, so none stays on the bus. */
	public static void close() {
		// Takes down the last opened screen first.
		for (int i = opened.size() - 1; i >= 0; i--)
			opened.get(i).close();
		// The list is static; without clearing it, closed controllers would reach the next test.
		opened.clear();
	}

	// ---------------------------------------------------------------- 步骤

	/** 在登录页填上账户和密码, 点登录 */
	public static void submitLogin(LoginActivity login, String phone, String pass) {
		((TextView) login.findViewById(R.id.user_name)).setText(phone);
		((TextView) login.findViewById(R.id.user_pass)).setText(pass);
		// The click only sends the request; the answer arrives later on the main looper.
		login.findViewById(R.id.submit).performClick();
	}

	/** 在登录页登录, 等登录页关闭 */
	public static void logIn(LoginActivity login, String phone, String pass) {
		submitLogin(login, phone, pass);
		// If login never finishes, for example with a wrong password, this times out after 15 s
		// instead of failing fast.
		waitFor(login::isFinishing);
		assertTrue(AppContext.isLogin);
	}

	/** 用种子用户 13800000001 在登录页登录 */
	public static void logIn() {
		logIn(open(LoginActivity.class), PHONE, "123456");
	}

	/** 在搜索框里输入关键字, 点搜索 */
	public static void search(Activity activity, String keyword) {
		((TextView) activity.findViewById(R.id.search_edit)).setText(keyword);
		activity.findViewById(R.id.search_button).performClick();
	}

	/** 在日期滚轮上选一天 */
	public static void date(Activity activity, LocalDate date) {
		((NumberPicker) activity.findViewById(R.id.wheel_year)).setValue(date.getYear());
		((NumberPicker) activity.findViewById(R.id.wheel_month)).setValue(date.getMonthValue());
		((NumberPicker) activity.findViewById(R.id.wheel_day)).setValue(date.getDayOfMonth());
	}

	/** 手指在视图的 (x, y) 处按下, 50 毫秒后抬起 */
	public static void touch(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	// ---------------------------------------------------------------- 列表与文字

	/** 屏幕上列表碎片的 ListView */
	public static ListView listOf(FragmentActivity activity) {
		// Fails with a ClassCastException if the fragment in list_container is not an
		// ItemListFragment, and with a NullPointerException if there is none.
		return ((ItemListFragment<?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
	}

	/** 页中 (片段的) 列表 R.id.list_view, 等到服务器的回答显示出来 */
	public static ListView loaded(Activity activity) {
		waitFor(() -> {
			// Looked up again on each pass because the list may only exist once its fragment's
			// view is made. Any row, footer included, ends the wait.
			ListView list = (ListView) activity.findViewById(R.id.list_view);
			return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
		});
		return (ListView) activity.findViewById(R.id.list_view);
	}

	/** 页中的列表 R.id.list_view, 等到它 (不计底部的加载更多) 正好有 count 行 */
	public static ListView loaded(Activity activity, int count) {
		final ListView list = (ListView) activity.findViewById(R.id.list_view);
		// The list must already exist. A count of 0 can be met before any answer arrives, so
		// callers that expect an empty result wait for more.
		waitFor(() -> list.getAdapter() != null && rows(list) == count);
		return list;
	}

	/** 列表的行数, 不算翻页的页脚 */
	public static int rows(ListView list) {
		// With a footer the adapter also counts the footer. Five rows plus a "load more" footer
		// give getCount() 6 and rows 5. Headers are not subtracted.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** 像手指一样点列表的第 position 行 */
	public static void click(ListView list, int position) {
		// Builds a fresh row view to pass along. The position counts header rows.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
	}

	/** 点列表中显示这段文字的那一行 */
	public static void click(ListView list, String label) {
		int position = find(list, label);
		assertTrue("列表里没有 " + label, position >= 0);
		click(list, position);
	}

	/** 等一会儿, 列表中显示这段文字的那一行, 没有为 -1 */
	public static int find(ListView list, String label) {
		// The settle makes every call take at least 600 ms, and that applies to each pass when
		// find runs inside waitFor.
		settle();
		ListAdapter adapter = list.getAdapter();
		if (adapter == null)
			return -1;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Skips rows whose item is null, as a footer added without data has. The first row
			// with an exact text match wins.
			if (adapter.getItem(i) != null && withText(adapter.getView(i, null, list), label) != null)
				return i;
		}
		return -1;
	}

	/** 显示这段文字的视图, 没有为 null */
	public static View withText(View view, String label) {
		// Matches the whole text exactly, not a part of it, and returns the first match depth
		// first.
		if (view instanceof TextView && label.equals(((TextView) view).getText().toString()))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), label);
			if (found != null)
				return found;
		}
		return null;
	}

	/** 视图里所有文字，以“|”隔开 */
	public static String texts(View view) {
		// A TextView ends the walk there, and its text is added even when empty. TextViews "a" and
		// "" give "a||".
		if (view instanceof TextView)
			return ((TextView) view).getText() + "|";
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return sb.toString();
	}

	/** 页上这个文字视图的文字 */
	public static String text(Activity activity, int id) {
		// Fails with a NullPointerException if the page has no view with this id.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** 视图里这个文字视图的文字, 没有为 null */
	public static String text(View parent, int id) {
		TextView view = (TextView) parent.findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	/** 列表第 position 行里这个文字视图的文字 */
	public static String row(ListView list, int position, int id) {
		// Inflates the row fresh, with no view to reuse.
		return text(list.getAdapter().getView(position, null, list), id);
	}
}
