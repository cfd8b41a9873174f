/*
 * Reads and writes the symptom self-check sex and age in one private preferences file, returning
 * defaults when nothing has been saved.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 自诊选择的性别和年龄
 */
public class SharedPresUtils
{

	private static final String PREFS = "symptom";

	private static final String SEX = "sex_man";

	private static final String AGE = "age";

	private static SharedPreferences prefs(Context context)
	{
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * 是否男性，默认男性
	 */
	public static boolean getSymptomSex(Context context)
	{
		return prefs(context).getBoolean(SEX, true);
	}

	public static void saveSymptomSex(Context context, boolean isMan)
	{
		// commit writes synchronously and returns whether it succeeded; that result is ignored
		// here.
		prefs(context).edit().putBoolean(SEX, isMan).commit();
	}

	/**
	 * 年龄，默认30
	 */
	public static String getSymptomAge(Context context)
	{
		// Age is kept as a string, so the default is the string "30", not a number.
		return prefs(context).getString(AGE, "30");
	}

	public static void saveSymptomAge(Context context, String age)
	{
		prefs(context).edit().putString(AGE, age).commit();
	}
}
