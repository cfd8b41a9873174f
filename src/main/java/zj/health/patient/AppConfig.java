/*
 * A process-wide singleton over one private SharedPreferences file that stores strings by key.
 * storeEncrypt encrypts values through AesUtils with the current user name as the key, so
 * getDecrypt reads them back only while that same user name is stored. isFull depends on this for
 * the real name and ID number.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvofen.utils.AesUtils;

/**
 * 保存在本机的设置：用户名、密码、自动登录、用户资料等
 */
public final class AppConfig {

	public static final boolean DEBUG = false;

	private static final String NAME = "app_config";

	private static AppConfig instance;

	private final SharedPreferences preferences;

	private AppConfig(Context context) {
		// The application context is kept so the singleton never holds on to an Activity.
		preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static synchronized AppConfig getInstance(Context context) {
		if (instance == null)
			instance = new AppConfig(context);
		return instance;
	}

	public String get(String key) {
		return preferences.getString(key, null);
	}

	public void set(String key, String value) {
		// commit writes synchronously, so the value is on disk when set returns.
		preferences.edit().putString(key, value).commit();
	}

	public String getUserName() {
		return get("user_name");
	}

	public void setUserName(String name) {
		set("user_name", name);
	}

	/**
	 * 以用户名为密钥加密后保存
	 */
	public void storeEncrypt(String key, String value) {
		set(key, AesUtils.encryptValue(getUserName(), value));
	}

	/**
	 * 以用户名为密钥解密
	 */
	public String getDecrypt(String key) {
		return AesUtils.decryptValue(getUserName(), get(key));
	}

	/**
	 * 姓名和身份证号都已填写
	 */
	public boolean isFull() {
		return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"));
	}
}
