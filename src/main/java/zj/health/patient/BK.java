/*
 * Static shorthand that forwards view injection and reset to ButterKnife, for an Activity or for
 * an object plus its root view.
 */
package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife 注入
 */
public final class BK {

	private BK() {
	}

	public static void inject(Activity target) {
		ButterKnife.inject(target);
	}

	public static void inject(Object target, View source) {
		ButterKnife.inject(target, source);
	}

	public static void reset(Object target) {
		ButterKnife.reset(target);
	}
}
