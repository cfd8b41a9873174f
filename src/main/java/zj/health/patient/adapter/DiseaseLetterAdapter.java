/*
 * Shows disease entries with sticky letter headers, a fast-scroll section index and a
 * case-insensitive name search. A section is a run of consecutive items whose key starts with the
 * same character, and header ids come from that same character. Sections are recomputed on every
 * notifyDataSetChanged. Once filtering has run, the unfiltered list is kept separately, and
 * additions go into it.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<ListItemDiseaseModel>
		implements StickyListHeadersAdapter, SectionIndexer, Filterable {

	public DiseaseLetterAdapter(Context mContext) {
		super(mContext);
	}

	public DiseaseLetterAdapter(Context mContext, List<ListItemDiseaseModel> items) {
		super(mContext, items);
	}

	/**
	 * Start position of each section. It is first computed after the superclass constructor has
	 * set items.
	 */
	private int[] mSectionIndices = getSectionIndices();
	/**
	 * Filled as a side effect of getSectionIndices and index-aligned with mSectionIndices; an
	 * empty list leaves it unchanged.
	 */
	private Character[] mSectionLetters;

	/**
	 * Opens a new section whenever an item's first key character differs from the previous item's.
	 * Keys "Apple", "Ant", "Bee", "Cat", "Cow" give starts [0,2,3] and letters [A,B,C]; unsorted
	 * keys "A", "B", "A" give three sections.
	 */
	private int[] getSectionIndices() {
		ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
		ArrayList<Character> sectionLetters = new ArrayList<Character>();
		if (items == null || items.isEmpty()) {
			return new int[0];
		}
		// Every key needs at least one character, because charAt(0) is read for each item.
		char lastFirstChar = items.get(0).key.charAt(0);
		sectionIndices.add(0);
		sectionLetters.add(lastFirstChar);
		for (int i = 1, size = items.size(); i < size; i++) {
			char c = items.get(i).key.charAt(0);
			if (c != lastFirstChar) {
				lastFirstChar = c;
				sectionLetters.add(lastFirstChar);
				sectionIndices.add(i);
			}
		}
		int[] sections = new int[sectionIndices.size()];
		for (int i = 0, size = sectionIndices.size(); i < size; i++) {
			sections[i] = sectionIndices.get(i);
		}
		mSectionLetters = new Character[sections.length];
		for (int i = 0, size = sectionLetters.size(); i < size; i++) {
			mSectionLetters[i] = sectionLetters.get(i);
		}
		return sections;

	}

	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiseaseModel> {

		public ViewHolder(View v) {
			BK.inject(this, v);
		}

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		@Override
		public void init(ListItemDiseaseModel data) {
			key.setText(data.name);
		}

	}

	@Override
	public long getHeaderId(int position) {
		// The id is the first key character's code, so consecutive keys starting with 'A' share id
		// 65 and one header.
		return getItem(position).key.charAt(0);
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView != null) {
			holder = (HeaderViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(
					R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		}
		holder.init(getItem(position));
		return convertView;
	}

	static class HeaderViewHolder {
		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View v) {
			BK.inject(this, v);
		}

		public void init(ListItemDiseaseModel data) {
			text.setText(data.key);
		}

	}

	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped. With starts [0,2,3], section 5 returns 3 and section
		// -1 returns 0.
		if (section >= mSectionIndices.length) {
			section = mSectionIndices.length - 1;
		} else if (section < 0) {
			section = 0;
		}
		return mSectionIndices[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns one less than the first section whose start lies beyond position. With starts
		// [0,2,3], position 1 gives section 0, and position 4 falls through to the last section,
		// 2.
		for (int i = 0, size = mSectionIndices.length; i < size; i++) {
			if (position < mSectionIndices[i]) {
				return i - 1;
			}
		}
		return mSectionIndices.length - 1;
	}

	@Override
	public Character[] getSections() {
		return mSectionLetters;
	}

	/**
	 * Full unfiltered list. It is created on the first filter pass and guarded by mLock.
	 */
	private ArrayList<ListItemDiseaseModel> mOriginalValues;
	private DiseaseLetterFilter mFilter;
	private final Object mLock = new Object();

	@SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// The first pass snapshots items, so every later pass filters from the full set rather
			// than from an earlier result.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemDiseaseModel>(items);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				ArrayList<ListItemDiseaseModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemDiseaseModel> values;

				synchronized (mLock) {
					values = new ArrayList<ListItemDiseaseModel>(mOriginalValues);
				}
				final int count = values.size();
				final ArrayList<ListItemDiseaseModel> newValues = new ArrayList<ListItemDiseaseModel>();

				for (int i = 0; i < count; i++) {
					ListItemDiseaseModel value = values.get(i);
					// Matches anywhere in the name, ignoring case, so "flu" keeps "Influenza".
					if (value.name.toLowerCase().contains(prefixString)) {
						newValues.add(value);
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;

		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// A non-empty result goes through notifyDataSetChanged, which also rebuilds the
			// sections; an empty result only invalidates the list.
			items = (List<ListItemDiseaseModel>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new DiseaseLetterFilter();
		}
		return mFilter;
	}

	@Override
	public void add(ListItemDiseaseModel item) {
		synchronized (mLock) {
			// After filtering has begun, new items go into the full list, not the displayed one,
			// and appear only at the next filter pass.
			if (mOriginalValues != null) {
				mOriginalValues.add(item);
				if (mNotifyOnChange)
					notifyDataSetChanged();
			} else {
				super.add(item);
			}
		}
	}

	@Override
	public void add(ListItemDiseaseModel[] items) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				if (items != null && items.length > 0) {
					for (ListItemDiseaseModel item : items) {
						mOriginalValues.add(item);
					}
					if (mNotifyOnChange)
						notifyDataSetChanged();
				}
			} else {
				super.add(items);
			}
		}
	}

	@Override
	public void addAll(Collection<? extends ListItemDiseaseModel> collection) {
		synchronized (mLock) {
			if (mOriginalValues != null) {
				mOriginalValues.addAll(collection);
				if (mNotifyOnChange)
					notifyDataSetChanged();
			} else {
				super.addAll(collection);
			}
		}
	}

	/**
	 * Starts false and becomes true on the first notifyDataSetChanged, so adds into the full list
	 * before then do not refresh the view.
	 */
	private boolean mNotifyOnChange;

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		mNotifyOnChange = true;
		// Keeps header and section lookups in step with items after every change or filter result.
		mSectionIndices = getSectionIndices();

	}

}
