/*
 * Runs an AsyncTask with plain execute() below Honeycomb, and on AsyncTask.THREAD_POOL_EXECUTOR
 * from Honeycomb on, passing the given params through.
 */
package uk.co.senab.bitmapcache.utils;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class AsyncTaskCompat {

    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            task.execute(params);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }
}
