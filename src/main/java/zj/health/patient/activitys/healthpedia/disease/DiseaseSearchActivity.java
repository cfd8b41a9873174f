/*
 * Runs the disease search screen: it takes the keyword from saved state or the launching intent,
 * puts a DiseaseSearchFragment built with that keyword into list_container, and sets up a
 * CustomSearchView whose search callback sends new keywords to the list. The keywrod field is
 * shared by init, initUI, the search view's starting text and search, so init must run before
 * initUI and before the view text is set.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;

public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	private CustomSearchView searchView;
	String keywrod;
	private static final String KEYWORD = "keyword";
	private DiseaseSearchFragment fragment;

	/**
	 * Saved state wins over the intent, so after recreation the last searched keyword is shown
	 * rather than the one the screen was opened with.
	 */
	private void init(Bundle saveInstance) {
		if (saveInstance != null) {
			Bundles.restoreInstanceState(this, saveInstance);
		} else {
			keywrod = getIntent().getStringExtra(KEYWORD);
		}
	}

	private void initUI() {
		// The fragment gets its own copy of the keyword through its arguments; later changes reach
		// it only through search.
		fragment = DiseaseSearchFragment.newInstance(keywrod);
		getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.list_container, fragment)
			.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this)
			.setTitle(R.string.disease_search_title);
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(false)
			.setText(keywrod)
			.setHint(R.string.disease_search_tip)
			.setOnSearchListener(this);
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * Reloads the list only when the keyword really changes: with keywrod "cold", searching "cold"
	 * again does nothing, while "flu" updates the field, the fragment, the loader's request
	 * parameter and then forces a refresh.
	 */
	@Override
	public void search(String keyword) {
		if (fragment != null) {
			if (keywrod == null || !keywrod.equals(keyword)) {
				keywrod = keyword;
				fragment.setKeyword(keyword);
				((DiseaseSearchListTask) fragment.getLoader()).setParams(keyword);
				fragment.forceRefresh();
			}
		}
	}

	/**
	 * Every query passes, including an empty one.
	 */
	@Override
	public boolean verify(String s) {
		return true;
	}

}
