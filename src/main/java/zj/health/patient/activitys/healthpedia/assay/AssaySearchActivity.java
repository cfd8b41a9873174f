/*
 * Shows search results for a keyword and lets the user search again in place. The keyword comes
 * from the intent, or from saved state, and seeds both the AssaySearchFragment and the search box
 * text. A new search reuses that fragment instead of starting another activity.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

/**
 * 百科搜索
 *
 */
public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	String keywrod;
	private static final String KEYWORD = "keyword";
	private CustomSearchView searchView;
	private AssaySearchFragment fragment;

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			// May be null if the intent lacks the extra; search calls equals on the typed text.
			keywrod = getIntent().getStringExtra(KEYWORD);
		}
	}

	private void initUI() {
		// The fragment reference is kept so that search can update it later.
		fragment = AssaySearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		initUI();
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.assay_search_title);

		searchView = new CustomSearchView(this);
		searchView.setText(keywrod).setEmpty(R.string.assay_search_tip).setHint(R.string.assay_search_tip).setOnSearchListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public boolean verify(String s) {
		return true;
	}

	@Override
	public void search(String key) {
		// Repeating the current keyword does nothing. For a different one, say current abc and
		// typed abd, the field, the fragment keyword and the loader's params are all updated
		// before forceRefresh reloads the list. The cast holds because
		// AssaySearchFragment.createLoader builds an AssaySearchListTask.
		if (fragment != null && !key.equals(keywrod)) {
			keywrod = key;
			fragment.setKeyword(key);
			((AssaySearchListTask) fragment.getLoader()).setParams(key);
			fragment.forceRefresh();
		}
	}
}
