/*
 * Formats and parses dates with two shared patterns, date-only and date-with-minutes, builds
 * localized relative-time text from string resources, and compares times. The overloads without a
 * format argument, getNow and isBefore all use the public static formatters, so changing a pattern
 * changes every one of them.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.content.res.Resources;

import com.pelvofen.tools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
	/** 日期格式 */
	public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static final SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

	public static String date2string(final Date date) {
		return TimeUtils.format.format(date);
	}

	public static String date2string(final Date date, final SimpleDateFormat format) {
		return format.format(date);
	}

	public static String getNow() {
		return TimeUtils.format2.format(new Date());
	}

	public static String getTimeAgo(long time, Context context) {
		final Resources resources = context.getResources();
		// Values below 10^12 are taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
		if (time < 1000000000000L) {
			// if timestamp given in seconds, convert to millis
			time *= 1000;
		}
		final long now = System.currentTimeMillis();
		// Future or non-positive times get the same text as a gap of under a minute.
		if (time > now || time <= 0) {
			return context.getString(R.string.tools_time_1);
		}
		 final long diff = now - time;
		// Counts use integer division. A 75-minute gap lands in the 50-to-90-minute band, 3.5
		// hours passes 3, and 50 hours passes 2 days.
		if (diff < MINUTE) {
			return resources.getString(R.string.tools_time_1);//"just now";
		} else if (diff < 2 * MINUTE) {
			return resources.getString(R.string.tools_time_2);//"a minute ago";
		} else if (diff < 50 * MINUTE) {
			return resources.getString(R.string.tools_time_3, diff / MINUTE);//diff / MINUTE + " minutes ago";
		} else if (diff < 90 * MINUTE) {
			return resources.getString(R.string.tools_time_4);//"an hour ago";
		} else if (diff < 24 * HOUR) {
			return resources.getString(R.string.tools_time_5, diff / HOUR);//diff / HOUR + " hours ago";
		} else if (diff < 48 * HOUR) {
			return resources.getString(R.string.tools_time_6);//"yesterday";
		} else {
			return resources.getString(R.string.tools_time_7, diff / DAY);//diff / DAY + " days ago";
		}
	}
	
	public static boolean isBefore(String now,String next) {
		try {  
		    // Equal times count as before. A string that does not match yyyy-MM-dd HH:mm also
		    // returns true.
		    if (format2.parse(now).after(format2.parse(next))) {  
		        return false;  
		    } else {  
		        return true;  
		    }
		} catch (ParseException e) {  
			e.printStackTrace();
			return true;
		}
	}
	
	/**
	 * 是否在同一天显示
	 */
	public static boolean isSameDayDisplay(long laterTime, long previousTime, Context context) {
		final TimeZone tz = TimeZone.getDefault();
		// 定义一个Calendar用于存储相应的时间变量，初始化采用默认时区的表示方式。
		final Calendar calendar0 = Calendar.getInstance(tz);
		final Calendar calendar1 = Calendar.getInstance(tz);
		calendar0.setTimeInMillis(laterTime);
		calendar1.setTimeInMillis(previousTime);
		// Only the calendar day in the default zone matters, so 23:59 and 00:01 the next day give
		// false.
		return ((calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)) && (calendar0.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR)));
	}

	public static Date string2date(final String date) throws ParseException {
		return TimeUtils.format.parse(date);
	}

	public static Date string2date(final String date, final SimpleDateFormat format) throws ParseException {
		return format.parse(date);
	}

	/**
	 * Millisecond units held as ints. Even 48 * HOUR stays inside int range, and each value is
	 * widened when compared with the long difference.
	 */
	private static final int SECOND = 1000;
	private static final int MINUTE = 60 * SECOND;
	private static final int HOUR = 60 * MINUTE;
	private static final int DAY = 24 * HOUR;
}
