/*
 * Saves and restores CommonRegisterDetailActivity's infos string array in a Bundle, under a key
 * made from BASE_KEY plus the field name, so the array survives the activity being recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class CommonRegisterDetailActivity$$Icicle {

	private CommonRegisterDetailActivity$$Icicle() {}

	private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.CommonRegisterDetailActivity$$Icicle.";

	public static void restoreInstanceState(com.lanrelor.basichosptial.register.CommonRegisterDetailActivity target, android.os.Bundle bundle) {
		// A null bundle leaves infos as it was.
		if (bundle != null) {
			target.infos = bundle.getStringArray(BASE_KEY + "infos");
		}

	}

	public static void saveInstanceState(com.lanrelor.basichosptial.register.CommonRegisterDetailActivity target, android.os.Bundle bundle) {
		bundle.putStringArray(BASE_KEY + "infos", target.infos);

	}
}
