/*
 * Installs itself as the default uncaught-exception handler when constructed, reports each
 * uncaught throwable to a t listener, then passes it to the handler it replaced. The listener must
 * be set through a(t) before any exception arrives.
 */
package u.aly;

import com.umeng.analytics.AnalyticsConfig;

public class m implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler a;
    private t b;

    public m() {
        // installs itself and keeps the previous handler to chain to
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            this.a = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    private void a(Throwable ex) {
        // The listener is still called when CATCH_EXCEPTION is false, but it receives null instead
        // of the throwable.
        if (!AnalyticsConfig.CATCH_EXCEPTION) {
            ex = null;
        }
        this.b.a(ex);
    }

    public void a(t listener) {
        this.b = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        a(ex);
        // Chaining is skipped when the saved handler has become the current default again.
        if (this.a != null && this.a != Thread.getDefaultUncaughtExceptionHandler()) {
            this.a.uncaughtException(thread, ex);
        }
    }
}
