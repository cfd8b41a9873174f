/*
 * Loads resource images at lower memory cost and releases a drawable's bitmap once it is no longer
 * drawn.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class BitmapUtils
{

	/**
	 * 以RGB_565读入图片资源，占用内存少
	 */
	public static BitmapDrawable loadLowDrawable(Context context, int resId)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 keeps no alpha and uses 2 bytes per pixel, so a 100×100 image takes 20,000 bytes
		// instead of 40,000.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	/**
	 * 回收图片，null或已回收时不做任何事
	 */
	public static void recycle(BitmapDrawable drawable)
	{
		if (drawable != null)
		{
			Bitmap bitmap = drawable.getBitmap();
			if (bitmap != null && !bitmap.isRecycled())
			{
				bitmap.recycle();
			}
		}
	}
}
