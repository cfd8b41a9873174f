/*
 * Robolectric tests that walk the booking and same-day registration screens, each run between
 * Jobs.server and Jobs.close. Tests log in first where needed, open a screen, wait for lists or
 * started activities with Jobs.waitFor, and move to the next screen with Jobs.next. The static
 * helpers at the end open the schedule and submit screens directly and fetch SMS codes, so a form
 * can be reached without the full walk from the notice screen.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.PHONE;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.listOf;
import static zj.health.patient.Jobs.texts;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.call.CallCheckMainActivity;
import com.lanrelor.basichosptial.register.model.RegisterSubmitModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.HospitalServer;
import zj.health.patient.Jobs;

/**
 * 预约挂号与当日挂号：从挂号须知进科室、排班，填表提交，看到挂号信息；表单与号源的检查。
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void bookAnAppointment() {
		Jobs.logIn();
		RegisterNoteActivity note = Jobs.open(RegisterNoteActivity.class);
		note.findViewById(R.id.register_note_submit_1).performClick();
		DepartListActivity departs = Jobs.next(note, DepartListActivity.class);
		ListView list = listOf(departs);
		// Waits for all 12 departments before clicking the first.
		Jobs.waitFor(() -> list.getAdapter().getCount() == 12);
		click(list, 0);

		RegisterBookScheduleListActivity schedules = Jobs.next(departs, RegisterBookScheduleListActivity.class);
		ListView rows = schedules.tree.getWrappedList();
		// Waiting for an adapter on the wrapped list lets the schedule response arrive before any
		// row is read.
		Jobs.waitFor(() -> rows.getAdapter() != null);
		// 第一天王建国的排班 1001 有四个号
		assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("王建国"));
		// The expected text is built from the same register_number_end resource with "4", so the
		// check follows any change in wording.
		assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains(schedules.getString(R.string.register_number_end, "4")));
		// 排班行读字符串用的上下文不留住这一屏
		assertSame(schedules.getApplicationContext(), ListItemRegisterScheduleAdapter.context);
		click(rows, 0);

		RegisterBookSubmitActivity submit = Jobs.next(schedules, RegisterBookSubmitActivity.class);
		// 登录用户的资料已填好，只缺验证码
		assertEquals("张三", submit.patientName.getText().toString());
		assertEquals("00012345", submit.patientTreat_card.getText().toString());
		assertTrue(submit.times.getText().toString().contains("08:00-08:30"));
		assertFalse(submit.submit.isEnabled());
		sendCode(submit, submit.vfButton, submit.patientVf);
		assertTrue(submit.submit.isEnabled());
		submit.submit.performClick();

		// peekNextStartedActivity does not consume the started intent, unlike
		// getNextStartedActivity, so the next screen's intent is still there after the wait.
		Jobs.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
		RegisterDetailActivity detail = Jobs.next(submit, RegisterDetailActivity.class);
		String shown = texts(detail.list);
		assertTrue(shown, shown.contains("内科") && shown.contains("王建国") && shown.contains("08:00-08:30"));
		assertTrue(shown, shown.contains(detail.getString(R.string.fee_simple, "20")));
		// 带卡预约（infos[9] 为 "1"）显示就诊卡号一行
		assertTrue(shown, shown.contains(detail.getString(R.string.register_treate_card)) && shown.contains("00012345"));
	}

	@Test
	public void registerForToday() {
		Jobs.logIn();
		RegisterNoteActivity note = Jobs.open(RegisterNoteActivity.class);
		note.findViewById(R.id.register_note_submit_2).performClick();
		DepartListActivity departs = Jobs.next(note, DepartListActivity.class);
		ListView list = listOf(departs);
		Jobs.waitFor(() -> list.getAdapter().getCount() == 12);
		click(list, 0);

		RegisterDepartDoctorListActivity doctors = Jobs.next(departs, RegisterDepartDoctorListActivity.class);
		ListView rows = listOf(doctors);
		Jobs.waitFor(() -> rows.getAdapter().getCount() > 1);
		// 排班 2001 已挂满：点它不开填表页
		click(rows, 0);
		// getNextStartedActivity gives null here because nothing was started from this screen.
		assertNull(shadowOf(doctors).getNextStartedActivity());
		click(rows, 1);

		RegisterDepartDoctorSubmitActivity submit = Jobs.next(doctors, RegisterDepartDoctorSubmitActivity.class);
		sendCode(submit, submit.vfButton, submit.valid);
		submit.submit.performClick();
		Jobs.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
		CommonRegisterDetailActivity detail = Jobs.next(submit, CommonRegisterDetailActivity.class);
		String shown = texts(detail.list);
		// 2002 下午还剩 12 个号（共 30），挂到第 19 号
		assertTrue(shown, shown.contains("王建国") && shown.contains("下午") && shown.contains("|19|"));
		assertTrue(shown, shown.contains("门诊楼1楼内科诊区") && shown.contains("张三") && shown.contains("00012345"));
	}

	@Test
	public void loggedOutGoesToLogin() {
		RegisterNoteActivity note = Jobs.open(RegisterNoteActivity.class);
		// With nobody logged in, booking, same-day registration and the fourth notice button each
		// start the login screen with from set to 1.
		for (int id : new int[] {R.id.register_note_submit_1, R.id.register_note_submit_2, R.id.register_note_submit_4}) {
			note.findViewById(id).performClick();
			Intent intent = Jobs.started(note, LoginActivity.class);
			assertEquals(1, intent.getIntExtra("from", 0));
		}
		// 叫号查询不用登录
		note.findViewById(R.id.register_note_submit_3).performClick();
		CallCheckMainActivity call = Jobs.next(note, CallCheckMainActivity.class);
		// Logged out, the card field is left empty.
		assertEquals("", Jobs.text(call, R.id.treate_card));
	}

	@Test
	public void formChecksAndATakenNumber() {
		Jobs.logIn();
		// Two submit screens for the same schedule row: the first books the number, which the
		// second then tries to take.
		RegisterBookSubmitActivity first = submitScreen(0);
		RegisterBookSubmitActivity second = submitScreen(0);

		// 缺项时不能提交：验证码，不带卡时的地址
		assertFalse(first.submit.isEnabled());
		sendCode(first, first.vfButton, first.patientVf);
		assertTrue(first.submit.isEnabled());
		first.without_card.performClick();
		assertFalse(first.submit.isEnabled());
		first.patientAddress.setText("杭州市");
		assertTrue(first.submit.isEnabled());

		// 身份证号校验位不对：提示，不提交
		first.idCard.setText("330102199001011235");
		// The two numbers differ only in their last character, so the first fails only on the
		// check character, which the second passes.
		first.submit.performClick();
		assertEquals(first.getString(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
		first.idCard.setText("330102199001011234");
		first.submit.performClick();
		Jobs.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
		// 不带卡预约的挂号信息没有就诊卡号一行
		RegisterDetailActivity detail = Jobs.next(first, RegisterDetailActivity.class);
		assertFalse(texts(detail.list).contains(detail.getString(R.string.register_treate_card)));

		// 另一页上同一个号已被占：服务器拒绝，留在填表页
		second.idCard.setText("11010519491231002X");
		sendCode(second, second.vfButton, second.patientVf);
		second.submit.performClick();
		// The refusal arrives as a toast with the server's message; waiting on its exact text
		// makes sure the response came back before checking that no screen opened.
		Jobs.waitFor(() -> "该号已被预约，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	/** 没有提示信息的提交结果经 Parcel 传过去仍是没有 */
	@Test
	public void aSubmitResultWithoutMessagesCrossesAParcel() {
		Parcel parcel = Parcel.obtain();
		new RegisterSubmitModel().writeToParcel(parcel, 0);
		// Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
		parcel.setDataPosition(0);
		assertNull(RegisterSubmitModel.CREATOR.createFromParcel(parcel).submit_msg);
		// Returns the parcel to the pool once the read is done.
		parcel.recycle();
	}

	// ------------------------------------------------------------ 各测试共用的步骤

	/** 内科的预约排班页, 等到排班显示 */
	public static RegisterBookScheduleListActivity schedules() {
		// Opens the schedule screen straight from department extras, skipping the notice and
		// department screens.
		Intent intent = new Intent().putExtra("dept_id", "1").putExtra("dept_name", "内科");
		RegisterBookScheduleListActivity schedules = Jobs.open(RegisterBookScheduleListActivity.class, intent);
		ListView rows = schedules.tree.getWrappedList();
		Jobs.waitFor(() -> rows.getAdapter() != null);
		return schedules;
	}

	/** 内科排班列表的第 row 行打开的预约填表页 */
	static RegisterBookSubmitActivity submitScreen(int row) {
		RegisterBookScheduleListActivity schedules = schedules();
		// Clicks the wrapped list, the same ListView the schedule rows are read from.
		click(schedules.tree.getWrappedList(), row);
		return Jobs.next(schedules, RegisterBookSubmitActivity.class);
	}

	/** 预约内科排班第 row 行的第一个号，带卡，回到挂号信息页 */
	public static void book(int row) {
		RegisterBookSubmitActivity submit = submitScreen(row);
		sendCode(submit, submit.vfButton, submit.patientVf);
		submit.submit.performClick();
		// Waits for the detail screen to be started but leaves its intent unconsumed.
		Jobs.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
	}

	/** 挂内科王建国今天下午的号（排班 2002），到挂号信息页 */
	public static void registerToday() {
		// The schedule id, department, doctor and fee arrive as extras, so the submit screen opens
		// without loading any list.
		Intent intent = new Intent().putExtra("schedult_id", "2002").putExtra("dept_name", "内科")
				.putExtra("doctor_name", "王建国").putExtra("doctor_title", "主任医师").putExtra("fee", "20");
		RegisterDepartDoctorSubmitActivity submit = Jobs.open(RegisterDepartDoctorSubmitActivity.class, intent);
		sendCode(submit, submit.vfButton, submit.valid);
		submit.submit.performClick();
		Jobs.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
	}

	/** 点“获取验证码”，等短信到了填进验证码框 */
	static void sendCode(Activity screen, View button, EditText code) {
		// Clears the stub server's SMS property for PHONE before the click, so the wait below ends
		// on a code from this click rather than one left by an earlier send.
		System.clearProperty("stub.server.sms." + PHONE);
		button.performClick();
		Jobs.waitFor(() -> HospitalServer.smsCode(PHONE) != null);
		code.setText(HospitalServer.smsCode(PHONE));
	}
}
