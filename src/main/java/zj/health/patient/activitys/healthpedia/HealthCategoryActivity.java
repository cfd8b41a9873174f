/*
 * Shows the health encyclopedia's category menu and opens the screen for the chosen row. onCreate
 * sets the layout and binds listview through BK.inject. It then adds a header with a home action
 * and a title. Last, initDate fills the adapter from three array resources holding type, text and
 * image. onItemClick maps the clicked position to a target activity.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements OnItemClickListener
{

	private ListIemCategoryAdapter adapter;
	@InjectView(R.id.list_view)
	ListView listview;

	private void initDate()
	{

		adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// Builds the category rows from the type, text and image arrays.
		ArrayList categorys = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(), R.array.health_padia_category_type, R.array.health_padia_category_text, R.array.health_padia_category_image);
		adapter.setItems(categorys);
		categorys.clear();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_top_listview);
		// Must follow setContentView, since binding looks up list_view in the inflated layout.
		BK.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.health_padia_title_text);
		// initDate uses listview, so it has to run after injection.
		initDate();
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = null;
		// Rows are routed by position, not by the loaded type value, so the array order must match
		// these cases: 0 disease, 1 medicine, 2 first aid, 3 assay, 4 tools, 5 vaccine.
		switch (position)
		{
		case 0:
			intent = new Intent(this, DiseaseCategroyListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineCategroyListActivity.class);
			break;
		case 2:
			intent = new Intent(this, FristAidFristListActivity.class);
			break;
		case 3:
			intent = new Intent(this, AssayCategoryActivity.class);
			break;
		case 4:
			intent = new Intent(this, ToolListActivity.class);
			break;
		case 5:
			intent = new Intent(this, VaccineActivity.class);
			break;
		}
		// Positions past 5 leave intent null, so such a click does nothing.
		if (intent != null)
		{
			startActivity(intent);
		}

	}
}
