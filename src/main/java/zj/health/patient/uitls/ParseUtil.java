/*
 * Turns a JSON array into model objects by reflection, appending them to a given or new list.
 */
package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ParseUtil
{

	/**
	 * 把JSON数组的每个对象用clazz的JSONObject构造方法转成模型，加入list；list为null时新建。
	 * 不是对象或无法转换的项跳过
	 * 
	 * @return 加入了模型的列表
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> clazz)
	{
		if (list == null)
		{
			list = new ArrayList<T>();
		}
		if (array == null)
		{
			return list;
		}
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject o = array.optJSONObject(i);
			if (o == null)
			{
				continue;
			}
			try
			{
				// getConstructor finds only public constructors, so a model without a public
				// JSONObject constructor has every item skipped.
				list.add(clazz.getConstructor(JSONObject.class).newInstance(o));
			} catch (Exception e)
			{
				// 跳过无法转换的项
			}
		}
		return list;
	}
}
