/*
 * Turns the one-load list into a paged one: the first page arrives as in the base class, and each
 * later page is appended when the footer row scrolls into view. Two flags, loadingMore and ended,
 * together with the loader's hasMore and the footer's visibility, decide whether another request
 * may go out, and forceRefresh clears both flags.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.List;

import zj.health.patient.uitls.ViewUtils;

/**
 * 分页列表Fragment：首页由requestIndex请求，滚动到底部的“加载更多”时，加载器还有更多就请求下一页
 * 
 * @param <T> 列表项类型
 */
public abstract class PagedItemFragment<T> extends ItemListFragment<List<T>, T>
{

	private View footView;

	/**
	 * 正在请求下一页
	 */
	private boolean loadingMore;

	/**
	 * 上一页没有带来数据，刷新前不再请求
	 */
	private boolean ended;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		// The footer and scroll listener are set up before calling super, which is where
		// setAdapter and the first request happen.
		footView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_foot, listView, false);
		int text = getLoadingText();
		if (text != 0)
		{
			((TextView) footView.findViewById(R.id.list_foot_loading_text)).setText(text);
		}
		// 加载更多放在列表底部，不可点击；必须在setAdapter之前加入
		listView.addFooterView(footView, null, false);
		listView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				// Fires on every scroll callback while the last row, the footer included in
				// totalItemCount, is on screen; the guards in requestNext keep this to one request
				// at a time.
				if (firstVisibleItem + visibleItemCount >= totalItemCount)
				{
					requestNext();
				}
			}
		});
		super.onActivityCreated(savedInstanceState);
		updateFoot();
	}

	@Override
	public void onDestroyView()
	{
		footView = null;
		super.onDestroyView();
	}

	/**
	 * 底部可见、已有数据、还有更多且没有正在请求时，请求下一页
	 */
	private void requestNext()
	{
		ListPagerRequestListener loader = getLoader();
		// Because the footer must be visible, a footer hidden after a failure or an empty page
		// stops further requests until forceRefresh.
		if (!loadingMore && !ended && loader != null && !isEmpty() && loader.hasMore() && footView != null
				&& footView.findViewById(R.id.list_view_foot_layout).getVisibility() == View.VISIBLE)
		{
			loadingMore = true;
			loader.requestNext();
		}
	}

	@Override
	public void forceRefresh()
	{
		loadingMore = false;
		ended = false;
		super.forceRefresh();
		updateFoot();
	}

	@Override
	public void dismiss(Message msg)
	{
		super.dismiss(msg);
		if (msg == null || msg.what != AppHttpRequest.SUCCESS)
		{
			// 失败时收起加载更多，不再自动重试
			loadingMore = false;
			ViewUtils.setGone(footView == null ? null : footView.findViewById(R.id.list_view_foot_layout), true);
		}
	}

	/**
	 * 追加一页数据
	 */
	@Override
	public void onLoadFinish(List<T> data)
	{
		// Appends instead of replacing; after a refresh, forceRefresh has already cleared the
		// list. A page of 0 items sets ended, which hides the footer.
		loadingMore = false;
		ended = data == null || data.isEmpty();
		if (data != null)
		{
			items.addAll(data);
		}
		notifyDataSetChanged();
		updateFoot();
	}

	/**
	 * 有数据、上一页不空且加载器还有更多时显示加载更多
	 */
	private void updateFoot()
	{
		if (footView != null)
		{
			ListPagerRequestListener loader = getLoader();
			boolean more = !ended && loader != null && !isEmpty() && loader.hasMore();
			ViewUtils.setGone(footView.findViewById(R.id.list_view_foot_layout), !more);
		}
	}
}
