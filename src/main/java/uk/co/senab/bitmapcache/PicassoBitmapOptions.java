/*
 * Decode options built for one ImageView: the target density follows that view's screen, and place
 * and error carry drawable resource ids, with 0 meaning none.
 */
package uk.co.senab.bitmapcache;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 为目标 ImageView 解码的选项：加载中显示的占位图 place 与出错时的图片 error（资源 id，0 为没有）
 */
public class PicassoBitmapOptions extends BitmapFactory.Options {

    public int place;

    public int error;

    public PicassoBitmapOptions(ImageView target) {
        // 解码到目标视图所在屏幕的密度
        inTargetDensity = target.getResources().getDisplayMetrics().densityDpi;
    }

    /** 加载中显示的图片 */
    public PicassoBitmapOptions placeholder(int resId) {
        this.place = resId;
        // Returns this so calls can chain.
        return this;
    }

    /**
     * 缓存的键：与 BitmapLruCache.get/put 所用的地址相同，内存里的图片才能找到
     */
    public String cacheKey(String url) {
        return url;
    }
}
