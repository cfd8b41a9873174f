/*
 * Walks a booked appointment through taking its number. The test logs in, books one place with
 * BookingJobTest.book(0), and submits the note screen to reach the number list. It then opens the
 * single row's detail and checks that the doctor, time slot, patient, ID number and fee are shown.
 * Taking the number must finish the detail with RESULT_OK, and feeding that result back must empty
 * the list and show its empty view. A freshly opened list must also be empty.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.listOf;
import static zj.health.patient.Jobs.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.Jobs;

/**
 * 取号：列出已预约的号，看详情，取号后这条离开列表。
 */
@RunWith(RobolectricTestRunner.class)
public class PatientNumberJobTest {

	@Before
	public void setUp() {
		// Paired with Jobs.close() in tearDown, so each test begins and ends the same way.
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void takeANumber() {
		Jobs.logIn();
		BookingJobTest.book(0);
		RegisterNoteActivity note = Jobs.open(RegisterNoteActivity.class);
		// The fourth submit button on the note screen is the one whose click leads to
		// PatientNumberListActivity.
		note.findViewById(R.id.register_note_submit_4).performClick();
		PatientNumberListActivity numbers = Jobs.next(note, PatientNumberListActivity.class);
		ListView list = listOf(numbers);
		// Waits for exactly one row, the booking made above, so any extra record would also fail
		// the test.
		Jobs.waitFor(() -> list.getAdapter().getCount() == 1);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("内科  王建国"));
		click(list, 0);

		// The intent is peeked, not consumed, before Jobs.next. receiveResult needs the same
		// intent that started the detail to route the result back to the list.
		Intent opened = shadowOf(numbers).peekNextStartedActivity();
		PatientNumberDetailActivity detail = Jobs.next(numbers, PatientNumberDetailActivity.class);
		Jobs.waitFor(() -> detail.list.getChildCount() > 0);
		String shown = texts(detail.list);
		// The whole shown text is the assertion message, so a failure prints what the detail
		// actually displayed.
		assertTrue(shown, shown.contains("王建国") && shown.contains("08:00-08:30") && shown.contains("张三")
				&& shown.contains("330102199001011234") && shown.contains(detail.getString(R.string.fee_simple, "20")));

		detail.submit.performClick();
		Jobs.waitFor(detail::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
		// Robolectric does not pass a finished activity's result to its caller by itself. Handing
		// RESULT_OK over here is what the following count and empty-view checks depend on.
		shadowOf(numbers).receiveResult(opened, Activity.RESULT_OK, null);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, numbers.findViewById(R.id.list_empty_view).getVisibility());

		// 服务器上也取过了：重开列表是空的
		PatientNumberListActivity again = Jobs.open(PatientNumberListActivity.class);
		// Settle lets the reopened list finish loading, so the zero count reflects the loaded data
		// rather than an empty adapter before the load.
		Jobs.settle();
		assertEquals(0, listOf(again).getAdapter().getCount());
	}
}
