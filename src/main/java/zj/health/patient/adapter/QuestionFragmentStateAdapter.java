/*
 * Supplies one QuestionFragment per question to a pager. The fragment is built from the question's
 * model, its 1-based number and the total count. setItems must be called before pages are
 * requested; until then getCount returns zero.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

	public QuestionFragmentStateAdapter(FragmentManager fm) {
		super(fm);
	}

	private ArrayList<ListItemQuestion> items;

	@Override
	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		ListItemQuestion desc = items.get(position);
		// The number is written onto the shared model before the fragment is built. For example,
		// position 0 becomes seq 1 out of items.size().
		desc.seq = position + 1;
		return QuestionFragment.newInstance(desc, items.size());
	}

	/**
	 * The list is kept by reference. After replacing or changing it, call notifyDataSetChanged so
	 * the pager reads the new count.
	 */
	public void setItems(ArrayList<ListItemQuestion> items) {
		this.items = items;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

}
