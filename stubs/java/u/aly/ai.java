/* Stand-in for part of the Umeng analytics SDK (u.aly, not served): only the members that src/main/java/u/aly/{k,l,m,q}.java call; it sends nothing. */
package u.aly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/** 读取设备与应用信息 */
public class ai {

	private static PackageInfo info(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			return null;
		}
	}

	/** CPU */
	public static String a() {
		return System.getProperty("os.arch", "");
	}

	/** 版本号 */
	public static String c(Context context) {
		PackageInfo info = info(context);
		return info == null ? "" : String.valueOf(info.versionCode);
	}

	/** 版本名称 */
	public static String d(Context context) {
		PackageInfo info = info(context);
		return info == null ? "" : info.versionName;
	}

	public static String f(Context context) {
		return "";
	}

	public static String g(Context context) {
		return "";
	}

	public static String p(Context context) {
		return "";
	}

	/** 应用名称 */
	public static String u(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/** 屏幕宽、高 */
	public static int[] r(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/** 网络类型与运营商 */
	public static String[] j(Context context) {
		return new String[] { "Unknown", "" };
	}

	/** 时区名 */
	public static String s(Context context) {
		return TimeZone.getDefault().getID();
	}

	/** 国家、语言 */
	public static String[] n(Context context) {
		Locale locale = Locale.getDefault();
		return new String[] { locale.getCountry(), locale.getLanguage() };
	}

	/** 时区（小时） */
	public static int m(Context context) {
		return TimeZone.getDefault().getRawOffset() / 3600000;
	}
}
