/*
 * Holds the event types posted on the Otto bus; the class cannot be instantiated.
 */
package zj.health.patient;

/**
 * 总线事件
 */
public final class Events {

	private Events() {
	}

	/** 首页轮播图片已保存 */
	public static class HeaderSuccessEvent {
	}
}
