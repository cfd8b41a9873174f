/*
 * A list adapter in which every row uses one layout. When a row is first inflated, the child views
 * named by getChildViewIds are looked up once and stored as the row's tag. Each getView loads that
 * array into views and then calls update. The imageView and setText helpers index into that array,
 * so they are only meaningful during update.
 */
package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一行布局的适配器：子类给出行内子视图的id，在update中按下标填充
 * 
 * @param <V> 列表项类型
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter
{

	private final LayoutInflater inflater;

	private final int layout;

	/**
	 * Owned copy of the data; setItems replaces its contents.
	 */
	private final List<V> items = new ArrayList<V>();

	/**
	 * 当前正在填充的行的子视图
	 */
	private View[] views;

	public SingleTypeAdapter(Activity activity, int layoutResourceId)
	{
		inflater = activity.getLayoutInflater();
		layout = layoutResourceId;
	}

	/**
	 * 行内子视图的id，下标即update中使用的下标
	 */
	protected abstract int[] getChildViewIds();

	/**
	 * Called from getView after views points at this row's children. Indexes passed to the helpers
	 * follow the order of getChildViewIds.
	 */
	protected abstract void update(int position, V item);

	/**
	 * 复制传入的数据，之后对传入列表的修改不影响本适配器
	 */
	public void setItems(List<V> items)
	{
		this.items.clear();
		if (items != null)
		{
			this.items.addAll(items);
		}
		// A null list still clears the data and notifies, so the list shows empty.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public V getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position serves as the id, so ids do not stay with an item when setItems reorders
		// the data.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// findViewById runs only for newly inflated rows; recycled rows reuse the array saved in
		// their tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(layout, parent, false);
			int[] ids = getChildViewIds();
			View[] children = new View[ids.length];
			for (int i = 0; i < ids.length; i++)
			{
				children[i] = convertView.findViewById(ids[i]);
			}
			convertView.setTag(children);
		}
		// A single field holds the current row's children, so update must finish using them before
		// the next getView call.
		views = (View[]) convertView.getTag();
		update(position, getItem(position));
		return convertView;
	}

	protected ImageView imageView(int index)
	{
		// Example: with ids {title, icon}, index 1 returns the icon view. The cast fails if that
		// view is not an ImageView.
		return (ImageView) views[index];
	}

	protected TextView setText(int index, CharSequence text)
	{
		// The TextView is returned so that the caller can style it further.
		TextView textView = (TextView) views[index];
		textView.setText(text);
		return textView;
	}
}
