/*
 * Adds paging state to a single request. The state is kept in volatile fields because onResult
 * updates them on the request's background thread while callers read hasMore on the main thread.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.client.HttpConstants;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 分页请求：参数带页码 page_no 与每页条数 page_size，服务器以 page_count 回答总页数。
 * requestInit 从第一页开始，request 请求下一页，requestMax 一次取全部。
 *
 * @param <T> 结果类型
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {

	public static final String PAGE_NO = "page_no";
	public static final String PAGE_SIZE = "page_size";
	/** requestMax 的每页条数 */
	public static final int MAX_SIZE = 1000;

	/** 下一次请求的页码 */
	private volatile int pageNo = 1;
	private volatile int pageSize = HttpConstants.PAGE_SIZE;
	/** 已知的总页数，未请求时为0 */
	private volatile int pageCount;

	public AppHttpPageRequest(Activity activity, RequestCallBackAdapter<T> callBack) {
		super(activity, callBack);
	}

	/** 从第一页开始请求 */
	public void requestInit() {
		pageNo = 1;
		pageCount = 0;
		pageSize = HttpConstants.PAGE_SIZE;
		request();
	}

	/** 一次请求全部数据 */
	public void requestMax() {
		pageNo = 1;
		pageCount = 0;
		pageSize = MAX_SIZE;
		request();
	}

	/** 请求下一页（第一次为第一页） */
	@Override
	public void request() {
		// Set on every call; add replaces the page values from the previous request.
		add(PAGE_NO, pageNo);
		add(PAGE_SIZE, pageSize);
		super.request();
	}

	@Override
	protected void onResult(AppHttpResult result) {
		pageCount = result.getPageCount();
		// Advances only after a successful parse, so a failed page is asked for again by the next
		// request(). For example, after page 1 with page_count 3, pageNo becomes 2 and hasMore is
		// true; after page 3, pageNo becomes 4 and hasMore is false.
		pageNo++;
	}

	/**
	 * 还有下一页：已收到的页数少于 page_count 时为 true（任务的 hasMore 直接返回它）
	 */
	public boolean hasMore() {
		return pageNo <= pageCount;
	}
}
