/*
 * Queues p records and an optional H header, and builds app, device and network info objects once
 * from the context. a(af) writes everything only when a session id is stored: under the lock it
 * writes each record with that id, clears the queue, and writes and drops the header; it then
 * writes the six info objects outside the lock. The I, K and X objects are cached for the life of
 * the instance, so later changes to AnalyticsConfig are not reflected. Without a session id
 * nothing is written and the queue is kept for the next call.
 */
package u.aly;

import android.content.Context;
import android.os.Build;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.Gender;

import java.util.ArrayList;
import java.util.List;

public class q {
    private I c;
    private Context f;
    private K d;
    private H b;
    private X e;
    private List<p> a;

    public q(Context context) {
        this.a = new ArrayList();
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
        this.f = context;
    }

    /**
     * Any exception stops the fill at that point, and the partly filled object stays cached and is
     * not refilled.
     */
    private void a(Context context) {
        try {
            this.c.a(AnalyticsConfig.getAppkey(context));
            this.c.e(AnalyticsConfig.getChannel(context));
            if (!(AnalyticsConfig.mWrapperType == null || AnalyticsConfig.mWrapperVersion == null)) {
                this.c.f(AnalyticsConfig.mWrapperType);
                this.c.g(AnalyticsConfig.mWrapperVersion);
            }
            this.c.c(ai.u(context));
            this.c.a(ac.ANDROID);
            this.c.d("5.2.3");
            this.c.b(ai.d(context));
            // If ai.c does not give a decimal integer string, parseInt throws and the
            // vertical-type step below is skipped.
            this.c.a(Integer.parseInt(ai.c(context)));
            // With vertical type 1, this call overwrites the value set through d a few lines
            // above.
            if (AnalyticsConfig.mVerticalType == 1) {
                this.c.c(AnalyticsConfig.mVerticalType);
                this.c.d("5.2.3.1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void b(Context context) {
        try {
            this.d.f(ai.a());
            this.d.a(ai.f(context));
            this.d.b(ai.g(context));
            this.d.c(ai.p(context));
            this.d.e(Build.MODEL);
            this.d.g("Android");
            this.d.h(Build.VERSION.RELEASE);
            int[] screenSize = ai.r(context);
            // A null result leaves the size unset while the remaining fields are still filled.
            if (screenSize != null) {
                // Passes the two values in reverse order: screenSize[1] goes first, screenSize[0] second.
                this.d.a(new aa(screenSize[1], screenSize[0]));
            }
            this.d.i(Build.BOARD);
            this.d.j(Build.BRAND);
            this.d.a(Build.TIME);
            this.d.k(Build.MANUFACTURER);
            this.d.l(Build.ID);
            this.d.m(Build.DEVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void c(Context context) {
        try {
            String[] network = ai.j(context);
            // "Wi-Fi" maps to WIFI and "2G/3G" to 2G_3G; anything else, null included, maps to
            // UNKNOWN. An empty second entry leaves that field unset.
            if ("Wi-Fi".equals(network[0])) {
                this.e.a(G.ACCESS_TYPE_WIFI);
            } else if ("2G/3G".equals(network[0])) {
                this.e.a(G.ACCESS_TYPE_2G_3G);
            } else {
                this.e.a(G.ACCESS_TYPE_UNKNOWN);
            }
            if (!"".equals(network[1])) {
                this.e.e(network[1]);
            }
            this.e.c(ai.s(context));
            String[] genMobileInfo = ai.n(context);
            this.e.b(genMobileInfo[0]);
            this.e.a(genMobileInfo[1]);
            this.e.a(ai.m(context));
            // User info is attached unless all four settings hold their unset values (age 0, the
            // rest null); with only age 25 set, an ag is still built with null gender, id and
            // source.
            if (!(AnalyticsConfig.sAge == 0 && AnalyticsConfig.sGender == null && AnalyticsConfig.sId == null && AnalyticsConfig.sSource == null)) {
                ag userinfo = new ag();
                userinfo.a(AnalyticsConfig.sAge);
                userinfo.a(Gender.transGender(AnalyticsConfig.sGender));
                userinfo.a(AnalyticsConfig.sId);
                userinfo.b(AnalyticsConfig.sSource);
                this.e.a(userinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result means no session exists yet, and a(af) then writes nothing.
     */
    private String i() {
        return u_2.a(this.f).getString("session_id", null);
    }

    public Context a() {
        return this.f;
    }

    public void a(H header) {
        synchronized (this) {
            this.b = header;
        }
    }

    public void a(af writer) {
        String sessionId = i();
        if (sessionId != null) {
            synchronized (this) {
                for (p record : this.a) {
                    record.a(writer, sessionId);
                }
                this.a.clear();
                if (this.b != null) {
                    writer.a(this.b);
                    this.b = null;
                }
            }
            // c, d and e take the lock themselves, while h, f and g read fresh values on each
            // call.
            writer.a(c());
            writer.a(d());
            writer.a(e());
            writer.a(h());
            writer.a(f());
            writer.a(g());
        }
    }

    public void a(p record) {
        synchronized (this) {
            this.a.add(record);
        }
    }

    protected boolean a(int seq) {
        return true;
    }

    /**
     * Three queued records plus a pending header give 4.
     */
    public int b() {
        int size;
        synchronized (this) {
            size = this.a.size();
            if (this.b != null) {
                size++;
            }
        }
        return size;
    }

    /**
     * Creating and filling the object under the lock gives concurrent first callers a single
     * shared instance.
     */
    public I c() {
        I appInfo;
        synchronized (this) {
            if (this.c == null) {
                this.c = new I();
                a(this.f);
            }
            appInfo = this.c;
        }
        return appInfo;
    }

    public K d() {
        K deviceInfo;
        synchronized (this) {
            if (this.d == null) {
                this.d = new K();
                b(this.f);
            }
            deviceInfo = this.d;
        }
        return deviceInfo;
    }

    public X e() {
        X networkInfo;
        synchronized (this) {
            if (this.e == null) {
                this.e = new X();
                c(this.f);
            }
            networkInfo = this.e;
        }
        return networkInfo;
    }

    /**
     * On failure this returns null and the writer receives null, unlike h, which falls back to an
     * empty J.
     */
    public T f() {
        try {
            return h.b(this.f).a();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public S g() {
        try {
            return h.a(this.f).b();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public J h() {
        try {
            return w.a(this.f);
        } catch (Exception exception) {
            exception.printStackTrace();
            return new J();
        }
    }
}
