/*
 * Checks the paging of the vaccine list by counting requests: an intercept listener on the default
 * HttpClient adds one per call, and each test compares that count with the rows and the footer's
 * visibility after scrolling to the end. open() starts VaccineListActivity with scope, year, month
 * and day extras and returns the fragment in list_container. The listener is set after
 * Jobs.server() and cleared in tearDown, so a later test's client stops counting into this
 * instance's field.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.client.HttpClient;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;

/**
 * 分页列表（疫苗接种表）：滚到底部的“加载更多”时只在还有下一页时请求，首页为空时显示空视图。
 */
@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

	/** 发出的请求数 */
	private final AtomicInteger requests = new AtomicInteger();

	@Before
	public void setUp() {
		Jobs.server();
		// The listener ignores its arguments and only counts.
		HttpClient.getDefaultInstance(RuntimeEnvironment.getApplication())
				.setInterceptListener((api, params, common) -> requests.incrementAndGet());
	}

	@After
	public void tearDown() {
		HttpClient.getDefaultInstance(RuntimeEnvironment.getApplication()).setInterceptListener(null);
		Jobs.close();
	}

	/** 全部22种疫苗（每页20）：滚到底请求第二页，之后底部收起，再滚到底不再请求 */
	@Test
	public void asksForTheNextPageOnlyWhileThereIsMore() {
		// With these extras the first page holds 20 of the 22 rows, so a second page exists.
		final VaccineFragment list = open(216, 2020);
		final ListView view = list.getListView();
		Jobs.waitFor(() -> !list.isEmpty());
		assertEquals(1, requests.get());
		// The footer stays visible while another page can be asked for.
		assertEquals(View.VISIBLE, foot(list).getVisibility());

		scrollToEnd(view);
		// The adapter counts one row beyond the vaccines, so the wait ends once 20 + 2 = 22
		// vaccines are loaded.
		Jobs.waitFor(() -> view.getAdapter().getCount() - 1 == 22);
		assertEquals(2, requests.get());
		assertEquals(View.GONE, foot(list).getVisibility());

		// A second scroll to the end must neither ask again nor add rows.
		scrollToEnd(view);
		Jobs.settle();
		assertEquals(2, requests.get());
		assertEquals(22, view.getAdapter().getCount() - 1);
	}

	/** 1990年出生、未来3个月：没有要接种的疫苗，显示空视图，没有“加载更多” */
	@Test
	public void anEmptyFirstPageShowsTheEmptyView() {
		final VaccineFragment list = open(3, 1990);
		// The empty view appears only after the single reply, so both are awaited together.
		Jobs.waitFor(() -> requests.get() == 1 && list.getView().findViewById(R.id.list_empty_view).isShown());
		assertEquals(View.GONE, foot(list).getVisibility());
		assertFalse(list.getView().findViewById(R.id.pb_loading).isShown());

		// Scrolling an empty list must not ask for a further page.
		scrollToEnd(list.getListView());
		Jobs.settle();
		assertEquals(1, requests.get());
	}

	private static VaccineFragment open(long scope, long year) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaccineListActivity.class);
		intent.putExtra("scope", scope);
		intent.putExtra("year", year);
		intent.putExtra("month", 1L);
		intent.putExtra("day", 1L);
		VaccineListActivity activity = Jobs.open(VaccineListActivity.class, intent);
		// The cast fails if the fragment in list_container is not a VaccineFragment.
		return (VaccineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	private static View foot(VaccineFragment list) {
		return list.getView().findViewById(R.id.list_view_foot_layout);
	}

	/** 像手指一样一屏一屏地往下滚，直到最后一行 */
	private static void scrollToEnd(ListView view) {
		// At most 20 screenfuls are scrolled, so a list that never reaches its last row cannot
		// hang the test; the looper is idled after each step so scroll handling and any load can
		// run.
		for (int i = 0; i < 20 && view.getLastVisiblePosition() < view.getAdapter().getCount() - 1; i++) {
			view.scrollListBy(view.getHeight());
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
