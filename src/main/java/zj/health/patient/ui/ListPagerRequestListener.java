package zj.health.patient.ui;

/**
 * 列表加载器：首页、下一页、是否还有更多
 */
public interface ListPagerRequestListener {

	/**
	 * 请求第一页
	 */
	void requestIndex();

	/**
	 * 请求下一页
	 */
	void requestNext();

	/**
	 * 是否还有下一页
	 */
	boolean hasMore();
}
