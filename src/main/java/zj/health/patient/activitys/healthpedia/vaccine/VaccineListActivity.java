/*
 * Hosts the paged vaccine list for a given scope and date and opens the detail screen for tapped
 * items. onCreate takes the four values from saved state or from the intent sent by
 * VaccineActivity, then puts a VaccineFragment built from them into list_container. While resumed
 * it is registered on the shared bus, and each VaccineEvent posted by the fragment starts
 * VaccineDetailActivity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {
	long scope;
	long year;
	long month;
	long day;

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			Intent intent = getIntent();
			if (intent != null) {
				scope = intent.getLongExtra("scope", 0);
				year = intent.getLongExtra("year", 0);
				month = intent.getLongExtra("month", 0);
				day = intent.getLongExtra("day", 0);
			}
		}
	}
	/**
	 * With addToStack true the transaction joins the back stack so Back undoes the replacement;
	 * onCreate passes false, so the first fragment is not put on the back stack.
	 */
	private void replace(Fragment fragment, boolean addToStack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, fragment);
		if (addToStack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}
	
	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.vaccine_search_title);
		replace(VaccineFragment.newInstance(scope, year, month, day), false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause keeps the calls balanced, so events arrive
		// only while the screen is in the foreground.
		BusProvider.getInstance().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe 
	public void onItemOnClick(VaccineEvent event) {
		Intent intent = new Intent(this, VaccineDetailActivity.class);
		// These keys match VaccineDetailActivity's CLASS_ID and CLASS_NAME constants.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
