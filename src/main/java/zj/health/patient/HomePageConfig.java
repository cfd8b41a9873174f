/*
 * Saves the home carousel's server list as a JSON string and rebuilds three pager items from it.
 * init always fills positions 0 to 2 with the local pictures as images. Where the stored array has
 * an object at that index, it adds the object's url, text and article. A missing or unparseable
 * store, or a short array, leaves those pages with local pictures and null fields; entries past
 * index 2 are ignored.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.wlyy.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

/**
 * 首页轮播图片：保存服务器返回的图片列表（每项url、text、article），没有时显示本地的三张图片
 */
public class HomePageConfig
{

	private static final String PREFS = "home_page_config";

	private static final String KEY = "pictures";

	private static final int[] DEFAULT_PICTURES = { R.drawable.bg_header_1, R.drawable.bg_header_2, R.drawable.bg_header_3 };

	/**
	 * 保存图片列表，null清除
	 */
	public static void store(Context context, JSONArray sources)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		if (sources == null)
		{
			editor.remove(KEY);
		} else
		{
			editor.putString(KEY, sources.toString());
		}
		editor.commit();
	}

	/**
	 * 按保存的列表填充三页，缺少的页用本地图片
	 */
	public static void init(Context context, SparseArray<HomePagerItem> items)
	{
		JSONArray sources = null;
		String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
		if (stored != null)
		{
			try
			{
				sources = new JSONArray(stored);
			} catch (JSONException e)
			{
				// A corrupt stored string is treated as no list at all.
				sources = null;
			}
		}
		for (int i = 0; i < DEFAULT_PICTURES.length; i++)
		{
			JSONObject o = sources == null ? null : sources.optJSONObject(i);
			if (o == null)
			{
				items.put(i, new HomePagerItem(DEFAULT_PICTURES[i], null, null, null));
			} else
			{
				// optString gives an empty string for a missing field, unlike the nulls used for a
				// missing entry.
				items.put(i, new HomePagerItem(DEFAULT_PICTURES[i], o.optString("url"), o.optString("text"), o.optString("article")));
			}
		}
	}
}
