/*
 * Lets rows with different layouts share one list. Each item's type field selects both the layout
 * to inflate and the holder to create. Subclasses supply getChildLayoutId, createViewHolder and
 * getViewTypeCount. getView caches the holder in the row's tag, so a recycled row skips inflation
 * and binding and only has init called again. A list passed to the constructor is stored by
 * reference, not copied, and add and addAll append to it and then refresh the list.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends BaseAdapter {
	private final LayoutInflater inflater;

	protected abstract int getChildLayoutId(int viewType);

	protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View view, int viewType);

	private List<E> items;

	public MultiTypeFactoryAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		items = new ArrayList<E>();
	}

	public MultiTypeFactoryAdapter(Context context, List<E> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public E getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public abstract int getViewTypeCount();

	@Override
	public int getItemViewType(int position) {
		// ListView requires view types in 0..getViewTypeCount()-1. With a count of 2, only type
		// values 0 and 1 are valid.
		return items.get(position).type;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		MultiTypeViewHolderFactory<E> viewHolder;
		int type = getItemViewType(position);
		// ListView hands back only a view of the same type, so the holder in its tag matches this
		// position's layout.
		if (view != null) {
			viewHolder = (MultiTypeViewHolderFactory) view.getTag();
		} else {
			view = this.inflater.inflate(getChildLayoutId(type), parent, false);
			viewHolder = createViewHolder(view, type);
			view.setTag(viewHolder);
		}
		viewHolder.init(this.getItem(position), position, this);
		return view;
	}

	public interface MultiTypeViewHolderFactory<E> {
		void init(E e, int position, MultiTypeFactoryAdapter<?> adapter);
	}

	public void add(E item) {
		if (item != null) {
			items.add(item);
			notifyDataSetChanged();
		}
	}

	public void addAll(Collection<E> collection) {
		if (collection != null) {
			items.addAll(collection);
			notifyDataSetChanged();
		}
	}
}
