/*
 * Formats and parses dates in one fixed pattern with a Chinese locale.
 */
package zj.health.patient.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 年月日（yyyy-MM-dd）格式的日期与文字互转
 */
public class DateUtils
{

	private static final String YEAR_MONTH_DAY = "yyyy-MM-dd";

	public static String yearMonthDay(Date date)
	{
		// A new formatter per call keeps SimpleDateFormat, which holds mutable state, from being
		// shared between threads.
		return new SimpleDateFormat(YEAR_MONTH_DAY, Locale.CHINA).format(date);
	}

	/**
	 * 无法解析时返回null
	 */
	public static Date yearMonthDay(String date)
	{
		try
		{
			return new SimpleDateFormat(YEAR_MONTH_DAY, Locale.CHINA).parse(date);
		} catch (ParseException e)
		{
			return null;
		}
	}
}
