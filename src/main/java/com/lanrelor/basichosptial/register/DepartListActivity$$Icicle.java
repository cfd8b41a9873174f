/*
 * Writes DepartListActivity's type int into a Bundle and reads it back, under a key made from
 * BASE_KEY plus the field name, so the activity keeps its mode when it is recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class DepartListActivity$$Icicle {

	private DepartListActivity$$Icicle() {}

	private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.DepartListActivity$$Icicle.";

	public static void restoreInstanceState(com.lanrelor.basichosptial.register.DepartListActivity target, android.os.Bundle bundle) {
		// With no bundle, type keeps its current value.
		if (bundle != null) {
			target.type = bundle.getInt(BASE_KEY + "type");
		}

	}

	public static void saveInstanceState(com.lanrelor.basichosptial.register.DepartListActivity target, android.os.Bundle bundle) {
		bundle.putInt(BASE_KEY + "type", target.type);

	}
}
