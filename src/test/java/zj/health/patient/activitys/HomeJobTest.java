/*
 * Walks the start and home screens. The welcome screen hands over to the home screen, whose
 * carousel is filled from HospitalServer. Two side drawers toggle, each tile either starts its
 * screen or shows a toast, and back must be pressed twice within three seconds to leave. Every
 * test begins with Jobs.server() resetting the server and the logged-out state, and ends with
 * Jobs.close() taking down the screens it opened.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.wlyy.R;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;

/**
 * 启动与首页：启动页转到首页，轮播图片来自服务器，左右抽屉、各个入口，连按两次返回退出
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void startShowsHomeWithCarouselDrawersAndTiles() {
		WelcomeActivity welcome = Jobs.open(WelcomeActivity.class);
		// Three seconds of looper time let the welcome screen finish and start the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(welcome.isFinishing());
		HomeActivity home = Jobs.next(welcome, HomeActivity.class);

		final HomePagerAdapter adapter = (HomePagerAdapter) ((ViewPager) home.findViewById(R.id.pager)).getAdapter();
		// The first pager entry has no url until the carousel answer arrives, so the checks below
		// read server data.
		Jobs.waitFor(() -> adapter.getItem(0).url != null);
		assertEquals("http://localhost:18080/pic/carousel_1.png", adapter.getItem(0).url);
		assertEquals("春季流感防护指南", adapter.getItem(1).text);
		assertEquals("http://localhost:18080/pic/carousel_3.png", adapter.getItem(2).url);

		// The user button shows the drawer holding the login entry; the other button shows the
		// drawer with feedback and hides login again.
		assertFalse(home.findViewById(R.id.login).isShown());
		home.findViewById(R.id.user).performClick();
		assertTrue(home.findViewById(R.id.login).isShown());
		home.findViewById(R.id.other).performClick();
		assertTrue(home.findViewById(R.id.more_feedback).isShown());
		assertFalse(home.findViewById(R.id.login).isShown());

		// Each check only reads the intent the tile started, without building that screen, so the
		// next tile's intent is the next one seen.
		assertOpens(home, R.id.home_item_1, RegisterNoteActivity.class);
		assertOpens(home, R.id.home_item_2, ReportSearchActivity.class);
		assertOpens(home, R.id.home_item_3, SymptomCheckActivity.class);
		assertOpens(home, R.id.home_item_5, DepartmentListActivity.class);
		assertOpens(home, R.id.home_item_7, ArticleTabCategroryActivity.class);
		assertOpens(home, R.id.home_item_8, HealthCategoryActivity.class);
		// Tile 4 starts nothing; it only shows the online-function tip as a toast.
		home.findViewById(R.id.home_item_4).performClick();
		assertEquals(home.getString(R.string.function_tip_online), ShadowToast.getTextOfLatestToast());

		home.findViewById(R.id.home_item_6).performClick();
		// This screen is built, because its name arrives from the server.
		HospitalDetailActivity detail = Jobs.next(home, HospitalDetailActivity.class);
		final TextView name = (TextView) detail.findViewById(R.id.hospital_detail_name);
		Jobs.waitFor(() -> name.getText().length() > 0);
	}

	@Test
	public void backTwiceWithinThreeSecondsLeaves() throws InterruptedException {
		HomeActivity home = Jobs.open(HomeActivity.class);
		// The first back press is consumed and only shows the exit tip.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// 3 秒后再按只是再次提示（按键时刻取自 System.currentTimeMillis，不随 Robolectric 的时钟走）
		Thread.sleep(3000);
		// Clears the earlier toast so the assertion below proves a second tip was shown.
		ShadowToast.reset();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// Pressed right after the previous press, well within three seconds, so this one finishes
		// the screen.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	/**
	 * Clicks the tile and asserts that the last started intent names the given screen class.
	 */
	private static void assertOpens(Activity from, int tile, Class<? extends Activity> screen) {
		from.findViewById(tile).performClick();
		Jobs.started(from, screen);
	}
}
