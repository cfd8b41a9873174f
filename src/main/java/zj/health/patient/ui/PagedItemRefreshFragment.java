/*
 * Swaps in a layout with its own list, empty and loading views, and watches touches so that a drag
 * which began at the top of the list and moves down far enough calls forceRefresh.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

/**
 * 可下拉刷新的分页列表Fragment：列表在顶部时向下拉过一段距离，重新请求首页
 * 
 * @param <T> 列表项类型
 */
public abstract class PagedItemRefreshFragment<T> extends PagedItemFragment<T>
{

	/**
	 * 按下时列表在顶部的位置，-1表示不在顶部
	 */
	private float downY = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.layout_fragment_refresh, container, false);
		listView = (ListView) view.findViewById(R.id.pull_refresh_list);
		emptyView = (TextView) view.findViewById(R.id.list_empty_view);
		loadingView = view.findViewById(R.id.pull_loading);
		// 80 dp in pixels: at density 2.0 a drag must exceed 160 px.
		final float distance = 80 * getResources().getDisplayMetrics().density;
		listView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					downY = atTop() ? event.getY() : -1;
					break;
				case MotionEvent.ACTION_UP:
					if (downY >= 0 && event.getY() - downY > distance && loadingView.getVisibility() != View.VISIBLE)
					{
						forceRefresh();
					}
					downY = -1;
					break;
				}
				// Returning false leaves the event to the ListView, so scrolling and item clicks
				// keep working.
				return false;
			}
		});
		return view;
	}

	private boolean atTop()
	{
		// At the top means position 0 is first and its top edge is not above the padding; an empty
		// list also counts.
		return listView.getFirstVisiblePosition() == 0
				&& (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= listView.getPaddingTop());
	}
}
