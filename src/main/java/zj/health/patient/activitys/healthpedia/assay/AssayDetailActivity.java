/*
 * Shows one assay entry. It reads an id and a name from the launching intent, or from saved state
 * after recreation. It then puts a DetailFragment for that id into list_container and uses the
 * name as the header title.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * 百科信息详情
 *
 */
public class AssayDetailActivity extends BaseFragmentActivity {
	long id;
	String name;

	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) { // 重建时恢复数据
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			// A missing class_id extra leaves id at 0. The keys match those written by
			// AssayThridListActivity and AssaySearchFragment.
			id = getIntent().getLongExtra(CLASS_ID, 0);
			name = getIntent().getStringExtra(CLASS_NAME);
		}
	}

	private void initUI() {
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 3)).commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		initUI();
		// The title is set after init so that name is already filled.
		new HeaderView(this).setTitle(name);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
