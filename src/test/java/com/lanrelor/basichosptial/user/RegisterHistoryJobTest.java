package com.lanrelor.basichosptial.user;

import static com.lanrelor.basichosptial.register.BookingJobTest.click;
import static com.lanrelor.basichosptial.register.BookingJobTest.listOf;
import static com.lanrelor.basichosptial.register.BookingJobTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.BookingJobTest;
import com.lanrelor.basichosptial.register.RegisterBookScheduleListActivity;
import com.lanrelor.wlyy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.AppContext;
import zj.health.patient.Jobs;

/**
 * 我的预约与我的挂号：列表、详情；取消预约后记录离开列表，号退回排班。
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterHistoryJobTest {

	@Before
	public void setUp() {
		Jobs.server();
		AppContext.isLogin = false;
		AppContext.session = null;
		AppContext.userModel = null;
		BookingJobTest.login();
	}

	@Test
	public void myAppointmentCancelledGivesItsPlaceBack() {
		BookingJobTest.book(0);
		assertEquals(left("3"), firstScheduleNumber());

		UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class,
				new Intent().putExtra("type", 0)).setup().get();
		ListView list = listOf(history);
		Jobs.waitFor(() -> list.getAdapter().getCount() > 1);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("内科  王建国"));
		click(list, 0);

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
		UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class,
				new Intent().putExtra("type", 1)).setup().get();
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

	private static String left(String n) {
		return RuntimeEnvironment.getApplication().getString(R.string.register_number_end, n);
	}

	/** 内科排班第一行的剩余号数 */
	private static String firstScheduleNumber() {
		Intent intent = new Intent().putExtra("dept_id", "1").putExtra("dept_name", "内科");
		RegisterBookScheduleListActivity schedules = Robolectric.buildActivity(RegisterBookScheduleListActivity.class, intent).setup().get();
		StickyListHeadersListView tree = (StickyListHeadersListView) schedules.findViewById(R.id.list_view);
		ListView rows = tree.getWrappedList();
		Jobs.waitFor(() -> rows.getAdapter() != null);
		View row = rows.getAdapter().getView(0, null, rows);
		return ((TextView) row.findViewById(R.id.register_schedule_number)).getText().toString();
	}
}
