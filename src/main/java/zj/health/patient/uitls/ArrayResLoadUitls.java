/*
 * Builds category and detail models from array resources. Each method reads its arrays once, walks
 * the text or title array, and pairs the other arrays by the same index, so that array decides how
 * many items come back.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

/**
 * 从数组资源读取分类和说明列表，几个数组按下标对应
 */
public class ArrayResLoadUitls
{

	/**
	 * 带图标的分类：id数组、文字数组、图标数组（为0时没有图标）
	 */
	public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeRes, int textRes, int imageRes)
	{
		Resources res = context.getResources();
		int[] types = res.getIntArray(typeRes);
		String[] texts = res.getStringArray(textRes);
		TypedArray images = imageRes == 0 ? null : res.obtainTypedArray(imageRes);
		ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
		for (int i = 0; i < texts.length; i++)
		{
			ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
			// The text array sets the count; with 3 texts and 2 ids the third item gets id 0.
			model.id = i < types.length ? types[i] : 0;
			model.text = texts[i];
			if (images != null)
			{
				model.ico = images.getDrawable(i);
			}
			list.add(model);
		}
		if (images != null)
		{
			// The TypedArray is recycled only after every drawable has been read; it must not be
			// used after this.
			images.recycle();
		}
		return list;
	}

	/**
	 * 文字分类
	 */
	public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(Context context, int textRes)
	{
		ArrayList<ListItemTextCategoryModel> list = new ArrayList<ListItemTextCategoryModel>();
		// One model per string, in resource order.
		for (String text : context.getResources().getStringArray(textRes))
		{
			ListItemTextCategoryModel model = new ListItemTextCategoryModel();
			model.text = text;
			list.add(model);
		}
		return list;
	}

	/**
	 * 说明：每项一行标题（type 0）和一行内容（type 1）
	 */
	public static ArrayList<DetailModel> loadDetail(Context context, int titleRes, int contentRes)
	{
		Resources res = context.getResources();
		String[] titles = res.getStringArray(titleRes);
		String[] contents = res.getStringArray(contentRes);
		ArrayList<DetailModel> list = new ArrayList<DetailModel>();
		// Each title adds two rows, so 4 titles give 8 models; a title with no matching content
		// gets a content row with null text.
		for (int i = 0; i < titles.length; i++)
		{
			DetailModel title = new DetailModel();
			title.text = titles[i];
			list.add(title);
			DetailModel content = new DetailModel();
			content.type = 1;
			content.text = i < contents.length ? contents[i] : null;
			list.add(content);
		}
		return list;
	}
}
