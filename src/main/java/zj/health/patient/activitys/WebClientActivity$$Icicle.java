/*
 * Saves and restores WebClientActivity's type and url in a Bundle, so the page choice survives the
 * activity being recreated. Both values sit under keys built from one shared prefix.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class WebClientActivity$$Icicle {
    /**
     * The prefix keeps these keys apart from other entries in the same Bundle, such as those the
     * base activity saves.
     */
    private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

    private WebClientActivity$$Icicle() {
    }

    public static void restoreInstanceState(WebClientActivity target,
                                            Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the target's fields are left as they are.
        if (savedInstanceState == null) {
            return;
        }
        // getInt falls back to 0 and getString to null for missing keys, so a bundle without these
        // entries gives type 0 and url null.
        target.type = savedInstanceState.getInt(
                BASE_KEY + "type");
        target.url = savedInstanceState
                .getString(BASE_KEY + "url");
    }

    public static void saveInstanceState(WebClientActivity target,
                                         Bundle outState) {
        outState.putInt(BASE_KEY + "type",
                target.type);
        outState.putString(
                BASE_KEY + "url",
                target.url);
    }
}
