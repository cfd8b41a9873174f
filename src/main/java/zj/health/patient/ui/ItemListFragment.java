/*
 * Base list screen that loads its data once. onCreate makes the backing list, onActivityCreated
 * builds the adapter and asks the loader for the first page, and the loader reports back through
 * the OnLoadingDialogListener calls show, dismiss and onLoadFinish. The backing list and the
 * loader outlive the view, so a recreated view reuses them instead of requesting again. An
 * observer on the adapter re-checks the empty view whenever the data changes.
 */
package zj.health.patient.ui;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.ViewUtils;

/**
 * 一次加载的列表Fragment：子类提供数据容器、适配器和加载器，加载器把结果交给onLoadFinish
 * 
 * @param <E> 列表类型
 * @param <T> 列表项类型
 */
public abstract class ItemListFragment<E extends List<T>, T> extends BaseFragment implements OnLoadingDialogListener<E>
{

	/**
	 * Created once in onCreate and refilled in place, never reassigned, so the list handed to
	 * createAdapter keeps seeing the loaded data.
	 */
	protected E items;

	ListView listView;

	TextView emptyView;

	View loadingView;

	private BaseAdapter adapter;

	/**
	 * Null until the first onActivityCreated; a non-null loader marks that the first request was
	 * already sent.
	 */
	private ListPagerRequestListener loader;

	protected abstract E createListData();

	protected abstract BaseAdapter createAdapter(E items);

	protected abstract ListPagerRequestListener createLoader();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		items = createListData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.layout_fragment_list, container, false);
		listView = (ListView) view.findViewById(R.id.list_view);
		emptyView = (TextView) view.findViewById(R.id.list_empty_view);
		loadingView = view.findViewById(R.id.pb_loading);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				onListItemClick((ListView) parent, view, position, id);
			}
		});
		adapter = createAdapter(items);
		listView.setAdapter(adapter);
		// 空视图随列表内容变化，子类增删数据项后也一样
		adapter.registerDataSetObserver(new DataSetObserver()
		{
			@Override
			public void onChanged()
			{
				updateEmpty(true);
			}
		});
		// 视图重建时（如从回退栈返回）沿用已加载的数据，只在第一次请求首页
		if (loader == null)
		{
			loader = createLoader();
			if (loader != null)
			{
				loader.requestIndex();
			}
		} else
		{
			updateEmpty(true);
		}
	}

	@Override
	public void onDestroyView()
	{
		// The views are dropped with the view; setEmptyText and ViewUtils.setGone check for null,
		// so loader callbacks that arrive later leave them alone.
		listView = null;
		emptyView = null;
		loadingView = null;
		super.onDestroyView();
	}

	/**
	 * 列表项点击
	 */
	public void onListItemClick(ListView l, View v, int position, long id)
	{
	}

	/**
	 * Fragment仍附着在Activity上
	 */
	public boolean isUsable()
	{
		return getActivity() != null;
	}

	public ListView getListView()
	{
		return listView;
	}

	public ListPagerRequestListener getLoader()
	{
		return loader;
	}

	/**
	 * 没有数据
	 */
	public boolean isEmpty()
	{
		return items == null || items.isEmpty();
	}

	/**
	 * 设置没有数据时的提示
	 */
	public void setEmptyText(int resId)
	{
		if (emptyView != null)
		{
			emptyView.setText(resId);
		}
	}

	/**
	 * 清空列表，重新请求首页
	 */
	public void forceRefresh()
	{
		items.clear();
		notifyDataSetChanged();
		updateEmpty(false);
		if (loader != null)
		{
			loader.requestIndex();
		}
	}

	@Override
	public void show()
	{
		// Only an empty list gets the loading view, so a refresh over rows already shown leaves
		// them visible.
		if (isEmpty())
		{
			ViewUtils.setGone(emptyView, true);
			ViewUtils.setGone(loadingView, false);
		}
	}

	@Override
	public void dismiss(Message msg)
	{
		ViewUtils.setGone(loadingView, true);
		// A null message counts as failure; on success the empty view is left to the adapter
		// observer, which onLoadFinish triggers.
		if (msg == null || msg.what != AppHttpRequest.SUCCESS)
		{
			updateEmpty(true);
		}
	}

	@Override
	public int getLoadingText()
	{
		return 0;
	}

	@Override
	public void onLoadFinish(E data)
	{
		// Replaces rather than appends: a list of 5 becomes exactly the 3 returned items, and null
		// data leaves it empty.
		items.clear();
		if (data != null)
		{
			items.addAll(data);
		}
		notifyDataSetChanged();
	}

	void notifyDataSetChanged()
	{
		if (adapter != null)
		{
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 加载完成且没有数据时显示空视图
	 */
	void updateEmpty(boolean loaded)
	{
		// With loaded false the view is hidden whatever the data; with loaded true and 0 items it
		// is shown.
		ViewUtils.setGone(emptyView, !(loaded && isEmpty()));
	}
}
