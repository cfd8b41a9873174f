/*
 * Shows vaccine notes as a list: title and content string arrays from resources are loaded into
 * detail entries and displayed through a DetailAdapter in the layout's list view.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {
	@InjectView(R.id.list_view)
	ListView listview;
	private DetailAdapter adapter;

	private void init() {
		adapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetail(this, R.array.vaccine_note_title, R.array.vaccine_note_content));
		listview.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.vaccine_note_title);
		// Must come after the views are bound, because init calls setAdapter on listview.
		init();
	}
}
