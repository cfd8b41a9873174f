/*
 * Shows the details of one order and lets the user submit it, then closes with RESULT_OK. onCreate
 * binds the views, takes order_id from saved state or from the "order_id" intent extra, and starts
 * PatientNumberDetailTask. The task's result arrives in onLoadFinish(PatientNumberModel), which
 * fills the list with key/value rows. The submit button starts PatientNumberSubmitTask for the
 * same order_id. order_id is saved in onSaveInstanceState, so both tasks work on the same order
 * after the activity is recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.register.model.PatientNumberModel;
import com.lanrelor.basichosptial.register.task.PatientNumberDetailTask;
import com.lanrelor.basichosptial.register.task.PatientNumberSubmitTask;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class PatientNumberDetailActivity extends BaseLoadingActivity<PatientNumberModel> {
	@InjectView(R.id.list_view)
	LinearListView list;
	@InjectView(R.id.register_tip)
	TextView tag;
	@InjectView(R.id.submit)
	Button submit;
	/**
	 * Sent by both the detail task and the submit task.
	 */
	String order_id;

	private ArrayList<KeyValueModel> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		BK.inject(this);
		new HeaderView(this)
				.setTitle(R.string.register_info_2);
		// order_id has to be set before getDetail() sends it.
		init(savedInstanceState);
		getDetail();
	}

	@Override
	public void onLoadFinish(PatientNumberModel model) {
		init(model);
	}

	private void init(Bundle savedInstanceState){
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}else{
			order_id=getIntent().getStringExtra("order_id");
		}
	}

	/**
	 * 获取详情
	 */
	private void getDetail(){
		// The tip text is cleared while the request is pending; init(PatientNumberModel) sets it
		// again when the model arrives.
		tag.setText("");
        new PatientNumberDetailTask(this,this).setParams(order_id).requestIndex();
	}

    private void init(PatientNumberModel model){
		submit.setText(R.string.register_patient_number_get);
		tag.setText(R.string.register_info_2);

        items=new ArrayList<KeyValueModel>();
        KeyValueModel item0=new KeyValueModel();
        item0.value=model.dept_name;
        item0.key(R.string.register_doctor_dept);
        items.add(item0);

        KeyValueModel item1=new KeyValueModel();
        item1.value=model.doctor_name;
        item1.key(R.string.register_doctor_name);
        items.add(item1);

        KeyValueModel item2=new KeyValueModel();
        // Admission date and range are joined by a run of spaces, so the visit time shows as one
        // value on a single row.
        item2.value=model.admit_date+"        "+model.admit_range;
        item2.key(R.string.register_doctor_look_time);
        items.add(item2);
		
		KeyValueModel item3=new KeyValueModel();
        // fee is formatted through the fee_simple string resource rather than shown raw.
        item3.value=getString(R.string.fee_simple,model.fee);
        item3.key(R.string.register_fee__);
        items.add(item3);
	
		KeyValueModel item4=new KeyValueModel();
        item4.value=model.seq_code;
        item4.key(R.string.register_seq_code);
        items.add(item4);
		
		KeyValueModel item5=new KeyValueModel();
        item5.value=model.patient_name;
        item5.key(R.string.register_patient_name);
        items.add(item5);
		
		KeyValueModel item6=new KeyValueModel();
        item6.value=model.identity_id;
        item6.key(R.string.register_patient_idcard);
        items.add(item6);

		
        DetailKeyValueNoArrowAdapter adapter=new DetailKeyValueNoArrowAdapter(this,items);
        list.setAdapter(adapter);
    }
	
	@OnClick(R.id.submit)
	public void submit() {
        // Success arrives in onLoadFinish(String).
        new PatientNumberSubmitTask(this,this).setClass(order_id).requestIndex();
	}

    public void onLoadFinish(String response) {
        // With RESULT_OK, PatientNumberListFragment removes the row it opened from its list.
        setResult(RESULT_OK);

        finish();
    }

    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
