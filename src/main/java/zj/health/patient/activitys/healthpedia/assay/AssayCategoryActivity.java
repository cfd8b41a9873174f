/*
 * Shows the top level of assay categories with a search box. On create it puts an
 * AssayListFragment of type 1 into list_container. While resumed it listens on the shared bus, so
 * a category tapped in that fragment opens AssaySecondListActivity with the item's id and name. A
 * submitted search opens AssaySearchActivity with the typed text under the keyword extra.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

/**
 * 化验项目Activity
 *
 */
public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	private CustomSearchView searchView;

	private void initUI() {
		// Type 1 selects the first-level loader, which takes no id, so 0 is passed.
		AssayListFragment fragment = AssayListFragment.newInstance(1, 0);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.assay_categroy_title);

		searchView = new CustomSearchView(this);
		searchView.setEmpty(R.string.assay_search_tip).setOnSearchListener(this).setHint(R.string.assay_search_tip);

		initUI();
	}

	@Subscribe
	public void onItemOnClick(AssayEvent event) { // 当点击AssayListFragment里的分类时触发此事件
		Intent intent = new Intent(this, AssaySecondListActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Registering on resume and unregistering on pause means only the visible activity handles
		// an AssayEvent. Once AssaySecondListActivity is on top, this one no longer reacts to
		// clicks.
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	public void search(String key) {
		Intent intent = new Intent(this, AssaySearchActivity.class);
		// The key matches the KEYWORD constant that AssaySearchActivity reads.
		intent.putExtra("keyword", key);
		startActivity(intent);
	}

	@Override
	public boolean verify(String s) {
		return true;
	}
}
