/*
 * Persists PatientNumberDetailActivity's order_id string in a Bundle and restores it, keyed by
 * BASE_KEY plus the field name, so the detail screen can reload the same order after it is
 * recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class PatientNumberDetailActivity$$Icicle {

	private PatientNumberDetailActivity$$Icicle() {}

	private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.PatientNumberDetailActivity$$Icicle.";

	public static void restoreInstanceState(com.lanrelor.basichosptial.register.PatientNumberDetailActivity target, android.os.Bundle bundle) {
		// A null bundle leaves order_id unchanged.
		if (bundle != null) {
			target.order_id = bundle.getString(BASE_KEY + "order_id");
		}

	}

	public static void saveInstanceState(com.lanrelor.basichosptial.register.PatientNumberDetailActivity target, android.os.Bundle bundle) {
		bundle.putString(BASE_KEY + "order_id", target.order_id);

	}
}
