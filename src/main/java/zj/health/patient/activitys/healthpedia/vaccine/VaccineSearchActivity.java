/*
 * Hosts the vaccine search screen: a keyword seeds both a paged result-list fragment and the
 * search box at the top. On first start the keyword comes from the launching intent's "keyword"
 * extra; after recreation it comes from saved state instead. onCreate must call init before
 * initUI, because the fragment is built from keywrod. Each new search pushes the text into the
 * fragment and its loader, then forces a reload.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

/**
 * 疫苗搜索
 *
 */
public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	private static final String KEYWORD = "keyword";
	private VaccineSearchFragment fragment;
	/**
	 * Package-private rather than private because the Icicle helper in this package reads and
	 * writes it directly.
	 */
	String keywrod;
	private CustomSearchView searchView;

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Intent intent = getIntent();
			keywrod = intent.getStringExtra(KEYWORD);
		}
	}
	
	private void initUI(){
		fragment = VaccineSearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.vaccine_search_title);
		searchView = new CustomSearchView(this);
		searchView.setText(keywrod).setEmpty(R.string.vaccine_search_tip).setHint(R.string.vaccine_search_tip).setOnSearchListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public boolean verify(String keyword) {
		// Accepts every keyword, empty text included.
		return true;
	}

	@Override
	public void search(String keyword) {
		// Runs only when the keyword changes; a repeated search for the same text does not reload.
		// equals is called on the typed text, so a null keyword from the intent does not throw.
		if(fragment != null && !keyword.equals(keywrod)){
			keywrod = keyword;
			fragment.setKeyword(keyword);
			((VaccineSearchListTask) fragment.getLoader()).setParams(keywrod);
			// The refresh comes last, after both the fragment and its loader hold the new keyword.
			fragment.forceRefresh();
		}
	}
}
