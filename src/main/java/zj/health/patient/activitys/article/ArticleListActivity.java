/*
 * Shows the articles of one category. init takes the id and name from the intent, or from saved
 * state after recreation. initUI then puts a MedicineListFragment for that id into the list
 * container, and the header shows the name. If there is no "class_id" extra, the id falls back to
 * 0.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";
	
	int id;
	String name;
	
	private void init(Bundle savedInstanceStates){
	    if (savedInstanceStates!=null) {
            Bundles.restoreInstanceState(this, savedInstanceStates);
        } else {
            id = getIntent().getIntExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
            
        }
	}
	
	/**
	 * replace swaps out whatever fragment is in list_container; on recreation this replaces the
	 * restored fragment with a fresh one for the same id.
	 */
	private void initUI(){
        
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.list_container, MedicineListFragment.newInstance(id))
            .commit();
        
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
