/*
 * Detail screen for one vaccine: it takes an id and a name, shows the id's details in a
 * DetailFragment inside list_container and uses the name as the header title. After recreation the
 * values come back from saved state; on first start they come from the intent extras that
 * VaccineListActivity puts under class_id and class_name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {
	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";
	long id;
	String name;

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Intent intent = getIntent();
			// A missing extra gives id 0 and a null name.
			id = intent.getLongExtra(CLASS_ID, 0);
			name = intent.getStringExtra(CLASS_NAME);
		}
	}

	private void initUI() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.list_container, DetailFragment.newInstance(id, 4));
		ft.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		init(savedInstanceState);
		// initUI reads id, so it must run after init.
		initUI();
		new HeaderView(this).setTitle(name);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
