/*
 * Implements o as a lazily created singleton that forwards each call to a replaceable delegate o,
 * which starts as a j built from the application context. Calls to a(), a(p) and b() are wrapped
 * in an e callback and handed to d.b, while b(p) calls the delegate directly. The callbacks read
 * the delegate field only when they run, so a delegate swapped with a(o) also receives calls
 * queued earlier.
 */
package u.aly;

import android.content.Context;

public final class k implements o {
    private static k c;
    private Context b;
    private   o a;

    private k(Context context) {
        // Keeping the application context rather than the one passed in stops the singleton from
        // holding on to a shorter-lived context.
        this.b = context.getApplicationContext();
        this.a = new j(b);
    }

    /**
     * The first call with a non-null context creates the instance and later contexts are ignored;
     * a null context before that returns null.
     */
    public static k a(Context appContext) {
        if (c == null && appContext != null) {
            c = new k(appContext);
        }
        return c;
    }

    @Override
    public void a() {
        com.umeng.analytics.d.b(new com.umeng.analytics.e() {
            @Override
            public void a() {
                k.this.a.a();
            }
        });
    }

    public void a(com.umeng.analytics.onlineconfig.a onlineConfig) {
        if (onlineConfig != null && a != null) {
            // The cast requires the current delegate to also be a c.
            onlineConfig.a((com.umeng.analytics.onlineconfig.c) a);
        }
    }

    public void a(o delegate) {
        this.a = delegate;
    }

    @Override
    public void a(final p record) {
        com.umeng.analytics.d.b(new com.umeng.analytics.e() {
            @Override
            public void a() {
                k.this.a.a(record);
            }
        });
    }

    @Override
    public void b() {
        com.umeng.analytics.d.b(new com.umeng.analytics.e() {
            @Override
            public void a() {
                k.this.a.b();
            }
        });
    }

    @Override
    public void b(p record) {
        a.b(record);
    }
}
