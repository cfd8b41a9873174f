/*
 * Saves and restores the infos array of a RegisterDetailActivity in a Bundle, under a key made of
 * a fixed prefix plus the field name. restoreInstanceState does nothing on a null Bundle, while
 * saveInstanceState writes the array as it is, null included.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDetailActivity$$Icicle {

    private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

    private RegisterDetailActivity$$Icicle() {
    }


    public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // Bundle.getStringArray returns null when the key is absent, so infos is then overwritten
        // with null.
        target.infos = state.getStringArray(BASE_KEY + "infos");
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
        state.putStringArray(BASE_KEY + "infos", target.infos);
    }
}
