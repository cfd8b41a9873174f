/*
 * Feeds TimeUtils.getTimeAgo times 5 minutes, 3 hours, 30 hours and 3 days before now, and checks
 * the wording chosen for each.
 */
package com.pelvofen.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 多久以前：几分钟、几小时、昨天、几天前各用自己的说法。
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

	/**
	 * 60 × 1000 = 60,000 ms.
	 */
	private static final long MINUTE = 60 * 1000L;

	@Test
	public void hoursAgoAreShownAsHoursAndDaysAgoAsDays() {
		Context context = RuntimeEnvironment.getApplication();
		long now = System.currentTimeMillis();
		assertEquals("5分钟前", TimeUtils.getTimeAgo(now - 5 * MINUTE, context));
		assertEquals("3小时前", TimeUtils.getTimeAgo(now - 3 * 60 * MINUTE, context));
		// 30 hours back reads as "yesterday" rather than in hours; 72 hours back reads as days.
		assertEquals("昨天", TimeUtils.getTimeAgo(now - 30 * 60 * MINUTE, context));
		assertEquals("3天前", TimeUtils.getTimeAgo(now - 3 * 24 * 60 * MINUTE, context));
	}
}
