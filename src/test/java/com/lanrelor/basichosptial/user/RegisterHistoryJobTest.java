/*
 * Covers the two views of UserRegisterHistoryActivity: "type" 0 for appointments and 1 for
 * registrations. The first test books a place and sees the first internal-medicine schedule row
 * report 3 left. It then cancels that appointment from its detail, returns result code 1002 to the
 * list, and checks that one record remains and the schedule reports 4 left again. The second test
 * registers for today and checks that the detail shows the afternoon half day and no cancel
 * button. Each test starts logged in.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.listOf;
import static zj.health.patient.Jobs.texts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.register.BookingJobTest;
import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.Jobs;

/**
 * 我的预约与我的挂号：列表、详情；取消预约后记录离开列表，号退回排班。
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterHistoryJobTest {

	@Before
	public void setUp() {
		Jobs.server();
		Jobs.logIn();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void myAppointmentCancelledGivesItsPlaceBack() {
		BookingJobTest.book(0);
		// Booking took one place, so the first schedule row reports 3 left.
		assertEquals(left("3"), firstScheduleNumber());

		UserRegisterHistoryActivity history = Jobs.open(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 0));
		ListView list = listOf(history);
		// Waits for the new booking plus at least one other record; after cancelling, exactly one
		// must remain.
		Jobs.waitFor(() -> list.getAdapter().getCount() > 1);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("内科  王建国"));
		click(list, 0);

		// Peeked before Jobs.next so the same intent can carry the cancel result back to the list.
		Intent opened = shadowOf(history).peekNextStartedActivity();
		UserRegisterDetailActivity detail = Jobs.next(history, UserRegisterDetailActivity.class);
		Jobs.waitFor(() -> detail.list.getChildCount() > 0);
		String shown = texts(detail.list);
		assertTrue(shown, shown.contains("08:00-08:30") && shown.contains("张三") && shown.contains("已预约"));
		assertEquals(View.VISIBLE, detail.submit.getVisibility());

		detail.submit.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.waitFor(detail::isFinishing);
		// Cancelling finishes the detail with code 1002, not RESULT_OK, and the list is handed
		// that same code below.
		assertEquals(1002, shadowOf(detail).getResultCode());

		// 列表重新请求，取消的预约不在了；号回到排班上
		shadowOf(history).receiveResult(opened, 1002, new Intent());
		Jobs.settle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(left("4"), firstScheduleNumber());
	}

	@Test
	public void myRegistrationShowsItsHalfDay() {
		BookingJobTest.registerToday();
		UserRegisterHistoryActivity history = Jobs.open(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 1));
		ListView list = listOf(history);
		Jobs.waitFor(() -> list.getAdapter().getCount() > 1);
		click(list, 0);

		UserRegisterDetailActivity detail = Jobs.next(history, UserRegisterDetailActivity.class);
		Jobs.waitFor(() -> detail.list.getChildCount() > 0);
		String shown = texts(detail.list);
		// 排班 2002 是下午：半天取自 sxw_type
		assertTrue(shown, shown.contains("下午") && shown.contains("|19|") && shown.contains("张三"));
		// 当日挂号不能取消
		assertFalse(detail.submit.getVisibility() == View.VISIBLE);
	}

	/**
	 * Formats register_number_end with n, so the expected text follows the string resource rather
	 * than fixed wording.
	 */
	private static String left(String n) {
		return RuntimeEnvironment.getApplication().getString(R.string.register_number_end, n);
	}

	/** 内科排班第一行的剩余号数 */
	private static String firstScheduleNumber() {
		// The schedule screen comes from BookingJobTest.schedules(). Its sticky-header list wraps
		// a plain list, whose row 0 is read.
		StickyListHeadersListView tree = (StickyListHeadersListView) BookingJobTest.schedules().findViewById(R.id.list_view);
		return Jobs.row(tree.getWrappedList(), 0, R.id.register_schedule_number);
	}
}
