/*
 * Finds the shared BitmapLruCache through the application's BitmapLruCacheListener. A null context
 * or a null cache throws NullPointerException, and an application that does not implement the
 * listener throws IllegalArgumentException.
 */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class BitmapCacheUtils {

    public static BitmapLruCache getBitmapCache(Context context) {
        if (null == context)
            throw new NullPointerException("Context can't null");
        // The application context is checked, not the one passed in, so a view or activity context
        // still reaches the single cache held by the Application.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof NetworkedCacheableImageView.BitmapLruCacheListener) {
            BitmapLruCache cache = ((NetworkedCacheableImageView.BitmapLruCacheListener)applicationContext).getBitmapLruCache();
            if (null != cache) {
                return cache;
            } else {
                throw new NullPointerException("Application#getBitmapLruCache() can't return null");
            }
        } else {
            throw new IllegalArgumentException("Application class need implements BitmapLruCacheListener");
        }
    }
}
