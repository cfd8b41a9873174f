/*
 * Robolectric tests of the queue-number lookup, each run between Jobs.server and Jobs.close. A
 * logged-in user finds the card prefilled and sees called numbers per department. A logged-out
 * user must type a card first, and an unknown card ends on the no-data empty view.
 */
package com.lanrelor.basichosptial.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.Jobs.listOf;
import static zj.health.patient.Jobs.texts;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.Jobs;

/**
 * 叫号查询：按就诊卡号看各科室正在叫的号。
 */
@RunWith(RobolectricTestRunner.class)
public class CallNumberJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void queueForMyCard() {
		Jobs.logIn();
		CallCheckMainActivity check = Jobs.open(CallCheckMainActivity.class);
		// 登录用户的就诊卡号已填好
		assertEquals("00012345", check.treate_card.getText().toString());
		assertTrue(check.submit.isEnabled());
		check.submit.performClick();

		CallNumberListActivity calls = Jobs.next(check, CallNumberListActivity.class);
		ListView list = listOf(calls);
		// Waits for at least two rows, since the check reads the first two row views.
		Jobs.waitFor(() -> list.getAdapter().getCount() > 1);
		String shown = texts(list.getAdapter().getView(0, null, list)) + texts(list.getAdapter().getView(1, null, list));
		assertTrue(shown, shown.contains("内科|12|") && shown.contains("检验科|35|"));
	}

	@Test
	public void unknownCardShowsNoData() {
		CallCheckMainActivity check = Jobs.open(CallCheckMainActivity.class);
		// 未登录：卡号空着，填了才能查
		assertFalse(check.submit.isEnabled());
		check.treate_card.setText("99999999");
		assertTrue(check.submit.isEnabled());
		check.submit.performClick();

		CallNumberListActivity calls = Jobs.next(check, CallNumberListActivity.class);
		TextView empty = (TextView) calls.findViewById(R.id.list_empty_view);
		Jobs.waitFor(() -> empty.getVisibility() == View.VISIBLE);
		// The text is compared with the list_no_data resource, so the check follows any change in
		// wording.
		assertEquals(calls.getString(R.string.list_no_data), empty.getText().toString());
	}
}
