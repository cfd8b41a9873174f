/*
 * Drives the report search screen through its two tabs. Tab 1 takes a treatment card number and
 * name, opens a report list, and from its first row a detail of five key/value rows. Tab 0 takes a
 * barcode and name and goes straight to a lab detail whose result rows carry high, none or low
 * status icons. Other tests check that submit is enabled only while both fields hold text, and
 * that an unknown barcode still opens the detail but ends in the server's toast with no rows.
 * Every test starts from a fresh search screen opened in setUp.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.Jobs;

/**
 * 报告查询: 按诊疗卡查检查报告, 按条码查检验报告 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

	/**
	 * Opened anew before each test; tab() reaches each test's form through it.
	 */
	private ReportSearchActivity search;

	@Before
	public void setUp() {
		Jobs.server();
		search = Jobs.open(ReportSearchActivity.class);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 点第 tab 个标签, 得到它的查询表单 */
	private ReportSearchFragment tab(int tab) {
		// The first child of the tab bar holds one view per tab, so clicking child n selects pager
		// page n.
		ViewGroup strip = (ViewGroup) search.tabs.getChildAt(0);
		strip.getChildAt(tab).performClick();
		Jobs.settle();
		assertEquals(tab, search.pager.getCurrentItem());
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
		// this finds the form for the chosen tab. The settle above lets that fragment be created
		// first.
		return (ReportSearchFragment) search.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
	}

	@Test
	public void examReportsByTreatmentCard() {
		ReportSearchFragment form = tab(1);
		assertEquals(View.VISIBLE, form.report_tips.getVisibility());
		form.input.setText("00012345");
		form.name.setText("张三");
		form.submit.performClick();

		ReportListActivity list = Jobs.next(search, ReportListActivity.class);
		// Jobs.loaded(list, 3) stands between opening the report list and clicking its row at
		// position 0.
		Jobs.loaded(list, 3).performItemClick(null, 0, 0);

		ReportJCDetailActivity detail = Jobs.next(list, ReportJCDetailActivity.class);
		// The detail fills its adapter later, so the test waits for it before counting rows.
		Jobs.waitFor(() -> detail.listview.getAdapter() != null);
		// Five rows: row 0 holds the patient name and row 4 the diagnosis key and text.
		assertEquals(5, detail.listview.getAdapter().getCount());
		View first = detail.listview.getAdapter().getView(0, null, detail.listview);
		assertEquals("张三", text(first, R.id.value));
		View last = detail.listview.getAdapter().getView(4, null, detail.listview);
		assertEquals(detail.getString(R.string.report_jc_diagnose), text(last, R.id.key));
		assertEquals("胸部未见明显异常。", text(last, R.id.value));
	}

	@Test
	public void labReportByBarcodeMarksHighAndLow() {
		ReportSearchFragment form = tab(0);
		form.input.setText("1001001");
		form.name.setText("张三");
		form.submit.performClick();

		ReportJYDetailActivity detail = Jobs.next(search, ReportJYDetailActivity.class);
		// Waits for all four result rows. Row 0 must be marked high, row 1 must have no mark and
		// row 3 must be marked low.
		Jobs.waitFor(() -> detail.listItem.getChildCount() == 4);
		assertEquals("血常规", text(detail.infoItem.getChildAt(1), R.id.value));
		View high = detail.listItem.getChildAt(0);
		assertEquals("白细胞计数", text(high, R.id.report_jy_item_name));
		assertEquals("11.2", text(high, R.id.report_jy_item_result));
		assertTrue(text(high, R.id.report_jy_item_reference).contains("4.0-10.0"));
		assertTrue(text(high, R.id.report_jy_item_units).contains("10^9/L"));
		assertEquals(R.drawable.ico_report_height, mark(high));
		// An in-range row has no drawable at all, so it is checked for null directly instead of
		// through mark().
		assertNull(((ImageView) detail.listItem.getChildAt(1).findViewById(R.id.report_jy_item_status)).getDrawable());
		assertEquals(R.drawable.ico_report_lower, mark(detail.listItem.getChildAt(3)));
	}

	private static int mark(View row) {
		ImageView status = (ImageView) row.findViewById(R.id.report_jy_item_status);
		// The shadow records which resource the drawable was loaded from, so the icon can be
		// compared with an R.drawable constant.
		return shadowOf(status.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void emptyFieldKeepsSearchOff() {
		ReportSearchFragment form = tab(1);
		// Submit starts disabled and needs both the number and the name. Clearing either one, as
		// the last step does with the number, disables it again.
		assertFalse(form.submit.isEnabled());
		form.input.setText("00012345");
		assertFalse(form.submit.isEnabled());
		form.name.setText("张三");
		assertTrue(form.submit.isEnabled());
		form.input.setText("");
		assertFalse(form.submit.isEnabled());
	}

	@Test
	public void unknownBarcodeShowsServerMessage() {
		ReportSearchFragment form = tab(0);
		form.input.setText("9999999");
		form.name.setText("张三");
		form.submit.performClick();

		// The detail opens even for a barcode the server does not know; the failure arrives
		// afterwards as a toast.
		ReportJYDetailActivity detail = Jobs.next(search, ReportJYDetailActivity.class);
		Jobs.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("未找到报告，请核对条码号和姓名", ShadowToast.getTextOfLatestToast());
		assertEquals(0, detail.listItem.getChildCount());
	}
}
