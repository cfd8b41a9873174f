/*
 * Base list adapter that inflates one row layout per item and reuses rows through a holder stored
 * as the view's tag. Subclasses supply the layout id and a holder factory. getView binds each row
 * by passing the item, its position and the adapter to the holder's init.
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

public abstract class FactoryAdapter<E> extends BaseAdapter {

	protected final LayoutInflater inflater;

	protected List<E> items;

	abstract protected int getLayoutResourceId();

	public FactoryAdapter(Context mContext) {
		this.inflater = LayoutInflater.from(mContext);
		items = new ArrayList<E>();
	}

	public FactoryAdapter(Context mContext, List<E> items) {
		this.inflater = LayoutInflater.from(mContext);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public E getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes when items shift.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderFactory<E> holder;
		// A recycled row already carries its holder, so inflation and createFactory run only for
		// new rows.
		if (convertView != null) {
			holder = (ViewHolderFactory<E>) convertView.getTag();
		} else {
			convertView = inflater.inflate(getLayoutResourceId(), parent, false);
			holder = createFactory(convertView);
			convertView.setTag(holder);
		}
		holder.init(getItem(position), position, this);

		return convertView;
	}

	protected abstract ViewHolderFactory<E> createFactory(View v);

	public interface ViewHolderFactory<E> {
		void init(E data, int position, FactoryAdapter<E> factory);
	}
	public interface ViewHolderFactory2<E> extends ViewHolderFactory<E> {
		void init(E data, int position);
	}
	

	/**
	 * Forwards the three-argument init to init(E), which does nothing unless overridden, so
	 * holders that need only the item override that one.
	 */
	public static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {
		@Override
		public void init(E data, int position, FactoryAdapter<E> factory) {
			init(data);
		}

		public void init(E data) {
		}
	}

	public interface AdapterSingleKeyListener {
		public String getKey();
	}

	/**
	 * Null items are ignored; each successful call notifies once.
	 */
	public void add(E item) {
		if (item != null) {
			items.add(item);
			notifyDataSetChanged();
		}
	}
	public void add(E[]items) {
		if (items!=null&&items.length>0) {
			for (E item : items) {
				this.items.add(item);	
			}
			
			notifyDataSetChanged();
		}
	}

	public void addAll(Collection<? extends E> collection) {
		if (collection != null) {
			items.addAll(collection);
			notifyDataSetChanged();
		}
	}

}
