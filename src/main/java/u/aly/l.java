/*
 * Keeps a stack of A events per key in memory and can mirror each stack in shared preferences
 * obtained through u_2.a. When a(boolean) turns persistence on, each push or pop first loads the
 * key from storage if memory lacks it (d), then changes the list, then writes it back (c). The
 * count from a(String) reads memory only and never loads. Memory wins once a key is loaded,
 * because d skips keys it already holds.
 */
package u.aly;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class l {
    private Map<String, ArrayList<A>> d;
    private final String a = "umeng_event_snapshot";
    private SharedPreferences c;
    private boolean b = false;

    public l(Context context) {
        this.d = new HashMap();
        this.c = u_2.a(context, this.a);
    }

    /**
     * The trim also shortens the in-memory list, so memory and storage match after each write;
     * with six events, indices 0 and 1 go, leaving the last four. A key with no list stores null,
     * which removes the stored value.
     */
    private void c(String key) {
        String value = null;
        if (this.d.containsKey(key)) {
            ArrayList<A> events = this.d.get(key);
            // only the newest four entries are written back
            while (events.size() > 4) {
                events.remove(0);
            }
            value = s.a(events);
        }
        c.edit().putString(key, value).commit();
    }

    /**
     * Returns false when nothing is stored or s.a gives back null, leaving memory unchanged.
     */
    private boolean d(String key) {
        if (!this.d.containsKey(key)) {
            String value = this.c.getString(key, null);
            if (value != null) {
                ArrayList<A> events = (ArrayList) s.a(value);
                if (events != null) {
                    this.d.put(key, events);
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int a(String key) {
        return !this.d.containsKey(key) ? 0 : this.d.get(key).size();
    }

    public void a(String key, A event) {
        if (this.b) {
            d(key);
        }
        if (this.d.containsKey(key)) {
            this.d.get(key).add(event);
        } else {
            ArrayList<A> events = new ArrayList();
            events.add(event);
            this.d.put(key, events);
        }
        if (this.b) {
            c(key);
        }
    }

    public void a(boolean persistent) {
        this.b = persistent;
    }

    /**
     * Pops the most recently added event, or returns null when the key is absent or its list is
     * empty; in persistent mode the list is written back even when nothing was popped.
     */
    public A b(String key) {
        if (this.b) {
            d(key);
        }
        A event = null;
        if (this.d.containsKey(key)) {
            ArrayList<A> list = this.d.get(key);
            int size = list.size();
            if (size > 0) {
                event = list.remove(size - 1);
            }
        }
        if (this.b) {
            c(key);
        }
        return event;
    }
}
