/*
 * Second level of the assay category browse. It takes a category id and name from the intent, or
 * from saved state, titles the header with the name and shows an AssayListFragment of type 2 for
 * that id. While resumed it listens on the shared bus and opens AssayThridListActivity for the
 * tapped subcategory.
 */
package zj.health.patient.activitys.healthpedia.assay;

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
import zj.health.patient.event.AssayEvent;

/**
 * 化验项目Activity
 *
 */
public class AssaySecondListActivity extends BaseFragmentActivity {
	long class_id;
	String class_name;
	private HeaderView headerView;

	/**
	 * Replaces whatever is in list_container. With stack true the change is added to the back
	 * stack, so Back restores the previous fragment.
	 */
	private void replace(Fragment fragment, boolean stack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.list_container, fragment);
		if (stack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) { // 重建时恢复数据
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			// A missing class_id extra leaves the id at 0.
			class_id = getIntent().getLongExtra("class_id", 0);
			class_name = getIntent().getStringExtra("class_name");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(class_name);
		// This is not added to the back stack, so Back closes the activity.
		replace(AssayListFragment.newInstance(2, class_id), false);
	}

	@Subscribe
	public void onItemOnClick(AssayEvent event) { // 当点击AssayListFragment里的分类时触发此事件
		Intent intent = new Intent(this, AssayThridListActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Registration follows the resume/pause pair so that only the foreground activity reacts
		// to AssayEvent posts.
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
