/*
 * The Application object publishes itself through a static instance and sets up process-wide state
 * in onCreate. That state is the version name and one BitmapLruCache, with its memory size taken
 * from the heap and its disk cache in the app cache directory. Login state and the session are
 * public static fields that other code sets directly. The selected-symptom list is a single shared
 * mutable list that callers add to and clear.
 */
package zj.health.patient;

import android.app.Application;
import android.content.pm.PackageManager.NameNotFoundException;

import com.lanrelor.basichosptial.model.UserModel;

import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * 应用：登录状态、版本号、自查已选症状与共用的图片缓存
 */
public class AppContext extends Application implements NetworkedCacheableImageView.BitmapLruCacheListener {

	/** 是否已登录 */
	public static boolean isLogin;

	/** 登录用户 */
	public static UserModel userModel;

	/** 登录后的 session_id */
	public static String session;

	/** 版本名称 */
	public static String mVersion;

	private static AppContext instance;

	private BitmapLruCache mCache;

	/** 已选的症状 */
	private final ArrayList<ListItemPossibleSymptomModel> symptomList = new ArrayList<ListItemPossibleSymptomModel>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		try {
			mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			// Fallback used when the package cannot be looked up.
			mVersion = "1.0.0";
		}
		mCache = new BitmapLruCache.Builder(this)
				.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize()
				.setDiskCacheEnabled(true).setDiskCacheLocation(getCacheDir())
				.build();
	}

	public static AppContext appContext() {
		// Null until onCreate runs; appContext and getAppContext return the same object.
		return instance;
	}

	public static AppContext getAppContext() {
		return instance;
	}

	@Override
	public BitmapLruCache getBitmapLruCache() {
		return mCache;
	}

	public ArrayList<ListItemPossibleSymptomModel> getSymptomList() {
		return symptomList;
	}

	public void addSymptom(ArrayList<ListItemPossibleSymptomModel> list) {
		// Appends the given items and keeps duplicates.
		symptomList.addAll(list);
	}

	public void cleanSymptom() {
		symptomList.clear();
	}
}
