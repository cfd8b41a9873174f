/*
 * An ImageView that shows an image loaded by URL through the shared BitmapLruCache. loadImage
 * checks the memory cache on the calling thread. On a miss it shows the placeholder and starts an
 * ImageUrlAsyncTask, which checks the other cache layers, downloads over HttpURLConnection when
 * needed, and then sets the drawable or shows the error image. Each view tracks one current task
 * and cancels it on every new load. Every image set on the view, and detaching it from its window,
 * is reported to updateImageContentListener when it is non-null.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

public class NetworkedCacheableImageView extends CacheableImageView {

    public interface UpdateImageContentListener {
        void update();
        void detached();
    }
    /**
     * Caller's list of cache keys this view has loaded, kept free of duplicates. It stays null,
     * and nothing is recorded, until setKey is called.
     */
    private ArrayList<String>     keys;
    private UpdateImageContentListener updateImageContentListener;

    private void update() {
        if (null != updateImageContentListener) {
            updateImageContentListener.update();
            if (DEBUG) Log.d(TAG, "update#updateImageContentListener");
        }
    }


    private static boolean DEBUG = BitmapCacheConstants.DEBUG;

    public NetworkedCacheableImageView(Context context) {
        this(context, null);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCache = BitmapCacheUtils.getBitmapCache(context);
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(CacheableBitmapDrawable bmp);
    }

    private static final String TAG = "NetworkedCacheableImageView";

    /**
     * Resolved once in the constructor, so building the view fails when the application does not
     * supply a cache.
     */
    private final BitmapLruCache mCache;
    private ImageUrlAsyncTask mCurrentTask;

    /**
     * Supplies the shared {@link BitmapLruCache}; implemented by the Application class.
     */
    public interface BitmapLruCacheListener {
        BitmapLruCache getBitmapLruCache();
    }

    public boolean loadImage(String imageUrl, PicassoBitmapOptions decodeOpts, OnImageLoadedListener onImageLoadedListener) {

        // A cancelled AsyncTask skips onPostExecute, so an older, slower download cannot overwrite
        // the image requested now.
        if (null != mCurrentTask) {
            mCurrentTask.cancel(true);
        }

        // A null or empty URL shows the error or placeholder image and returns false without
        // starting a task.
        if (TextUtils.isEmpty(imageUrl)) {
            error(this, decodeOpts);
            return false;
        }

        // With no options the URL itself is the key. Otherwise the options build it, so one URL
        // decoded two ways maps to two entries.
        String key = null == decodeOpts ? imageUrl : decodeOpts.cacheKey(imageUrl);
        if (null != keys && !keys.contains(key)) keys.add(key);

        // Check Memory Cache first (should hopefully be fast)
        CacheableBitmapDrawable wrapper = mCache.getFromMemoryCache(key);
        // Only a memory hit returns true, with the image already set. A false result means the
        // image arrives later or not at all.
        if (wrapper != null) {
            setImageDrawable(wrapper);
            return true;
        }

        // Defaults are created here so the task and error() always receive non-null options.
        if (null == decodeOpts) decodeOpts = new PicassoBitmapOptions(this);
        if (decodeOpts.place != 0) {
            // A failure to load the placeholder resource is printed and ignored so the download
            // still starts.
            try { setImageResource(decodeOpts.place); } catch (Exception e) { e.printStackTrace(); }
        }
        mCurrentTask = new ImageUrlAsyncTask(this, mCache, decodeOpts, onImageLoadedListener);
        try {
            // If the executor rejects the task, it is dropped: the placeholder stays and the
            // listener is never called.
            AsyncTaskCompat.execute(mCurrentTask, imageUrl);
        } catch (RejectedExecutionException e) {
            // ignore
        }
        return false;
    }

    private static class ImageUrlAsyncTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {

        /**
         * Held weakly so an in-flight download does not keep the view alive. A cleared reference
         * skips both the lookup and the UI update.
         */
        private final WeakReference<ImageView> mImageViewRef;
        private final BitmapLruCache mCache;
        private final OnImageLoadedListener mListener;
        private final PicassoBitmapOptions mDecodeOpts;

        ImageUrlAsyncTask(ImageView imageView, BitmapLruCache cache, PicassoBitmapOptions decodeOpts, OnImageLoadedListener listener) {
            mCache = cache;
            mImageViewRef = new WeakReference<ImageView>(imageView);
            mListener = listener;
            mDecodeOpts = decodeOpts;
        }

        @Override
        protected CacheableBitmapDrawable doInBackground(String... params) {
            CacheableBitmapDrawable result = null;

            try {
                if (null != mImageViewRef.get()) {
                    final String url = params[0];

                    // Now we're not on the main thread we can check all caches
                    result = mCache.get(url, mDecodeOpts);

                    if (null == result) {
                        if (DEBUG) Log.d("ImageUrlAsyncTask", "Downloading: " + url);

                        // The bitmap isn't cached so download from the web
                        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                        InputStream is = new BufferedInputStream(con.getInputStream());

                        // Add to cache
                        result = mCache.put(url, is, mDecodeOpts);

                    } else {
                        if (DEBUG) Log.d("ImageUrlAsyncTask", "Got from Cache: " + url);
                    }
                }
            } catch (IOException e) {
                // An IOException leaves result null, which onPostExecute treats as a failure.
                if (DEBUG) Log.e("ImageUrlAsyncTask", e.toString());
            }

            return result;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(CacheableBitmapDrawable value) {
            super.onPostExecute(value);
            if (DEBUG) Log.d("ImageUrlAsyncTask", "onPostExecute");
            ImageView iv = mImageViewRef.get();
            if (null != iv) {
                if (value == null) {
                    // A null value comes from a failed download or from a view already gone when
                    // the task ran.
                    error(iv, mDecodeOpts);
                } else {
                    iv.setImageDrawable(value);
                }
            }

            // Notify listener
            if (null != mListener) {
                // Fires even when the view is gone or loading failed, passing null on failure.
                mListener.onImageLoaded(value);
            }
        }
    }


    /**
     * Prefers the error resource and falls back to the placeholder. With null options, or both ids
     * zero, the current image is left as it is.
     */
    private static void error(ImageView iv, PicassoBitmapOptions decodeOpts) {
        if (null != decodeOpts) {
            if (decodeOpts.error != 0) {
                try { iv.setImageResource(decodeOpts.error); } catch (Exception e) { e.printStackTrace(); }
            } else if (decodeOpts.place != 0) {
                try { iv.setImageResource(decodeOpts.place); } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != updateImageContentListener) {
            updateImageContentListener.detached();
            if (DEBUG) Log.d(TAG, "onDetachedFromWindow#updateImageContentListener");
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Every image change, including memory hits from loadImage and results from the task, is
        // reported through update().
        super.setImageBitmap(bitmap);
        update();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        update();
    }

    public void setKey(ArrayList<String> keys) {
        // The list is kept by reference, so keys added by loadImage show up in the caller's list.
        this.keys = keys;
    }
}
