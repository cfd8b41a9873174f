/*
 * Searches doctors by keyword. The first keyword comes from the intent's "keyword" extra or from
 * saved state, and initUI hosts a DoctorSearchFragment built from it. Later searches do not
 * replace the fragment: search updates keywrod, the fragment's keyword and its loader's parameter,
 * then forces a refresh. keywrod is saved, so recreation restores the latest search rather than
 * the original extra.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * Last keyword searched; it starts from the intent extra and changes on each new search.
     */
    String keywrod;

    private static final String KEYWORD = "keyword";

    private CustomSearchView searchView;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            keywrod = getIntent().getStringExtra(KEYWORD);
        }
    }

    private DoctorSearchFragment fragment;

    private void initUI() {
        // Kept in a field because search must act on this same instance.
        fragment = DoctorSearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Must come before initUI and setText, since both read keywrod.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        // The search view starts out filled with the current keyword.
        searchView.setGoneButton(false).setText(keywrod).setEmpty(R.string.doctor_search_tip).setHint(R.string.doctor_search_tip).setOnSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean verify(String keyword) {
        return true;
    }

    @Override
    public void search(String keyword) {
        // keywrod may be null if the intent had no "keyword" extra, so equals is called on the
        // typed keyword. Repeating the same keyword does nothing.
        if (fragment != null && !keyword.equals(keywrod)) {
            keywrod = keyword;
            // Updating the fragment's field as well keeps its own saved state in step with the new
            // search.
            fragment.setKeyword(keyword);
            ((DoctorSearchListTask) fragment.getLoader()).setParams(keyword);
            fragment.forceRefresh();
        }
    }
}
