/*
 * Hosts a medicine search. The keyword comes from the intent's "keyword" extra or from saved
 * state. It seeds a MedicineSearchFragment placed in list_container and fills the
 * CustomSearchView. When the user searches with new text, search pushes it into the fragment and
 * its loader and forces a reload. keywrod is saved through Icepick's Bundles in
 * onSaveInstanceState.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

/**
 * 药品搜索列表
 *
 */
public class MedicineSearchActivity extends BaseFragmentActivity
        implements CustomSearchView.OnSearchListener {

    private static final String KEYWORD = "keyword";

    String keywrod;

    private CustomSearchView searchView;

    private MedicineSearchFragment fragment;


    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            keywrod = getIntent().getStringExtra(KEYWORD);
        }
    }

    private void initUI() {
        // 界面fragment
        fragment = MedicineSearchFragment.newInstance(keywrod);
        // This runs on every onCreate, including after recreation, so a fresh fragment built from
        // the restored keywrod replaces whatever list_container held.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init must run before initUI and the search view setup, because both read keywrod.
        init(savedInstanceState);
        initUI();
        (new HeaderView(this)).setTitle(R.string.medicine_search_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false)
                .setText(keywrod)
                .setHint(R.string.medicine_search_tip)
                .setOnSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Accepts every input, so search is reached for any text.
     */
    @Override
    public boolean verify(String str) {
        return true;
    }

    @Override
    public void search(String str) {
        // Skips the reload when the text has not changed. keywrod is null if the intent had no
        // keyword, so equals() is called on the typed text.
        if (fragment != null && !str.equals(keywrod)) {
            // The fragment's keyword and the loader's params are updated before forceRefresh, so
            // the reload queries the new text. The cast relies on the fragment's createLoader
            // building a MedicineSearchListTask.
            keywrod = str;
            fragment.setKeyword(str);
            ((MedicineSearchListTask) fragment.getLoader()).setParams(str);
            fragment.forceRefresh();
        }
    }



}
