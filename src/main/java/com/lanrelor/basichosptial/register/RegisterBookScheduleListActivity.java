/*
 * Shows a department's bookable schedules in a sticky-header list and, when a row is tapped, opens
 * the booking submit screen for that schedule. onCreate inflates the layout, binds the views,
 * restores the fields from saved state or reads the department from the Intent, and only then sets
 * the title and starts ListBookSchedulesTask. The loaded result arrives in onLoadFinish, which
 * installs the adapter and click listener, while show and dismiss toggle the empty view along with
 * the loading state.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListBookSchedulesTask;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterBookScheduleListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements OnItemClickListener {

	@InjectView(R.id.list_view)
	StickyListHeadersListView tree;
	@InjectView(R.id.emptyview)
	TextView empty;

	private static final String DEPT_NAME = "dept_name";

	private static final String DEPT_CODE = "dept_id";
	String id;
	String dept_name;
	private ListItemRegisterScheduleAdapter adapter;

	String dept_id;
	RegisterInfoModel model;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the department fields and the model through the $$Icicle helper; init reads them
		// back on re-creation.
		Bundles.saveInstanceState(this, outState);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			dept_id = getIntent().getStringExtra(DEPT_CODE);
			dept_name = getIntent().getStringExtra(DEPT_NAME);
		}
		empty.setText(R.string.register_no_data_1);
		tree.setEmptyView(empty);
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	protected int loadResId() {
		return R.id.register_doctor_loading;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_doctor);
		BK.inject(this);
		// init must run after BK.inject because it uses the bound views, and before the title and
		// task because they read dept_name and dept_id.
		init(savedInstanceState);
		new HeaderView(this).setTitle(dept_name);
		new ListBookSchedulesTask(this, this).setParams(dept_name, dept_id)
				.requestIndex();
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		ViewUtils.setGone(empty, false);
	}

	@Override
	public void show() {
		super.show();
		ViewUtils.setGone(empty, true);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Reading the row through the list view keeps the position matched to the adapter's data;
		// the row's fields are copied into a new RegisterInfoModel, which is sent as the "model"
		// extra.
		ListItemSchedulesModel vm = (ListItemSchedulesModel) tree
				.getItemAtPosition(position);
		RegisterInfoModel model = new RegisterInfoModel();
		model.schedult_id = vm.schedult_id;
		model.admit_date = vm.order_date;
		model.dept_name = vm.dept_name;
		model.doctor_name = vm.doctor_name;
		model.doctor_title = vm.doctor_title;
		model.fee = vm.fee;
		model.queues = vm.queues;

		Intent intent = new Intent(RegisterBookScheduleListActivity.this,
				RegisterBookSubmitActivity.class);
		intent.putExtra("model", model);
		startActivity(intent);
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemSchedulesModel> result) {
		adapter = new ListItemRegisterScheduleAdapter(this, result);

		tree.setAdapter(adapter);

		// Clicks are wired only once data has arrived, so no row can be tapped before the adapter
		// exists.
		tree.setOnItemClickListener(this);
	}
}
