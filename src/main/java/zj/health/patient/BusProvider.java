/*
 * Holds a single Otto Bus for the whole process, created when the class loads.
 */
package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * 全局唯一的事件总线
 */
public final class BusProvider {

	private static final Bus BUS = new Bus();

	private BusProvider() {
	}

	public static Bus getInstance() {
		return BUS;
	}
}
