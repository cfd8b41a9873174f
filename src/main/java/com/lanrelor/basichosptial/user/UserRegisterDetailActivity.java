/*
 * Shows one record's detail in a form chosen by type: 0 loads a booking through
 * UserBookHistoryDetailTask, and 1 loads a doctor registration through
 * UserRegisterDoctorHistoryDetailTask, both for id. onLoadFinish turns the returned String[] into
 * label and value rows and decides whether submit stays visible. Submit opens a confirmation
 * dialog whose positive button starts CancelRegisterTask with order_id. type, id, order_id and
 * phone are kept across recreation through Bundles.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.basichosptial.user.task.UserRegisterDoctorHistoryDetailTask;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]> implements DialogInterface.OnClickListener{

	@InjectView(R.id.submit) Button submit;
	@InjectView(R.id.register_tip) TextView tag;	
	@InjectView(R.id.list_view) LinearListView list;
	
	/**
	 * Set through setOrderId or a saved bundle, never from the intent.
	 */
	String order_id;
	String phone;
	/**
	 * 0 picks the booking form and 1 the doctor registration form; any other value makes init and
	 * onLoadFinish do nothing.
	 */
	int type;
	long id;
	
	private void init() {
		switch (type) {
		case 0:
			tag.setText(R.string.register_detail_tag);
			new HeaderView(this).setTitle(R.string.register_info);
			new UserBookHistoryDetailTask(this, this).setClass(id).requestIndex();
			
			break;
		case 1:
			tag.setText(R.string.register_detail_tag_1);
			new HeaderView(this).setTitle(R.string.register_info_1);
			new UserRegisterDoctorHistoryDetailTask(this, this).setClass(id).requestIndex();
			break;
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		// Sits after setContentView and before both init calls, which use submit and tag.
		BK.inject(this);
		// Must come first because init() picks the form and the request from type and id.
		init(savedInstanceState);
		init();
	}
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState != null){
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			// Missing extras default to 0, e.g. an intent with only id 42 opens the booking form
			// for record 42.
			type=getIntent().getIntExtra("type", 0);
			id=getIntent().getLongExtra("id", 0);
		}		
		submit.setText(R.string.register_cancle);		
	}
	@Override
	protected int contentResId() {
		return R.id.register_detail_content;
	}

	@Override
	protected int loadResId() {
		return R.id.register_detail_loading;
	}

	@Override
	public void onLoadFinish(String[] result) {
		// Dispatches on the same type that chose the request, so the array matches the form.
		switch (type) {
		case 0:
			book(result);
			break;
		case 1:	
			register(result);
			break;
			
		}
		
		
	}
	/**
	 * Needs at least 11 entries: indices 0 to 5, then 7 and 8, become rows in that order, 9
	 * controls submit and 10 adds an optional status row.
	 */
	private void book(String[] result) {
		List<KeyValueModel> list_info=new ArrayList<KeyValueModel>();
		
		KeyValueModel model_1=new KeyValueModel();
		model_1.value=result[0];
		model_1.key(R.string.register_doctor_dept);
		list_info.add(model_1);
		
		KeyValueModel model_2=new KeyValueModel();
		model_2.value=result[1];
		model_2.key(R.string.register_doctor_name);
		list_info.add(model_2);
		
		KeyValueModel model_3=new KeyValueModel();
		model_3.value=result[2];
		model_3.key(R.string.register_doctor_look_time);
		list_info.add(model_3);

		KeyValueModel model_7=new KeyValueModel();
		model_7.value=result[3];
		model_7.key(R.string.register_fee_);
		list_info.add(model_7);		
		
		KeyValueModel model_4=new KeyValueModel();
		model_4.value=result[4];
		model_4.key(R.string.register_seq_code);
		list_info.add(model_4);
		
		KeyValueModel model_5=new KeyValueModel();
		model_5.value=result[5];
		model_5.key(R.string.register_patient_name);
		list_info.add(model_5);	
		
		KeyValueModel model_8=new KeyValueModel();
		model_8.value=result[7];
		model_8.key(R.string.register_patient_idcard);
		list_info.add(model_8);		
		
		KeyValueModel model_6=new KeyValueModel();
		model_6.value=result[8];
		model_6.key(R.string.register_patient_phone);
		list_info.add(model_6);	
		
		// Anything but "0" hides the cancel button, e.g. "1" hides it while "0" keeps it, and a
		// null entry hides it too.
		if(!("0".equals(result[9]))) {
			ViewUtils.setGone(submit, true);	
		}
		// A blank or whitespace-only status adds no row.
		if(result[10].trim().length()>0) {
			KeyValueModel model_9=new KeyValueModel();
			model_9.value=result[10];
			model_9.key(R.string.register_status);
			list_info.add(model_9);	
		}
		this.list.setAdapter(new DetailKeyValueNoArrowAdapter(this, list_info));		
	}
	
	/**
	 * Needs at least 8 entries, with indices 0 to 7 becoming rows in order, and always hides
	 * submit, so this form offers no cancel.
	 */
	private void register(String[] result) {
		ViewUtils.setGone(submit, true);	
		List<KeyValueModel> list_info=new ArrayList<KeyValueModel>();
		
		KeyValueModel model_1=new KeyValueModel();
		model_1.value=result[0];
		model_1.key(R.string.register_doctor_dept_1);
		list_info.add(model_1);
		
		KeyValueModel model_2=new KeyValueModel();
		model_2.value=result[1];
		model_2.key(R.string.register_doctor_name_1);
		list_info.add(model_2);
		
		KeyValueModel model_3=new KeyValueModel();
		model_3.value=result[2];
		model_3.key(R.string.register_doctor_look_time);
		list_info.add(model_3);

		KeyValueModel model_7=new KeyValueModel();
		model_7.value=result[3];
		model_7.key(R.string.register_fee);
		list_info.add(model_7);		
		
		KeyValueModel model_4=new KeyValueModel();
		model_4.value=result[4];
		model_4.key(R.string.register_register_seq_code);
		list_info.add(model_4);
		
		KeyValueModel model_5=new KeyValueModel();
		model_5.value=result[5];
		model_5.key(R.string.register_patient_name);
		list_info.add(model_5);	
		
		KeyValueModel model_8=new KeyValueModel();
		model_8.value=result[6];
		model_8.key(R.string.register_patient_idcard);
		list_info.add(model_8);		
		
		KeyValueModel model_6=new KeyValueModel();
		model_6.value=result[7];
		model_6.key(R.string.register_patient_phone);
		list_info.add(model_6);	
		
		this.list.setAdapter(new DetailKeyValueNoArrowAdapter(this, list_info));		
	}
	/**
	 * Only shows the confirmation dialog; the cancel request waits for onClick.
	 */
	@OnClick(R.id.submit) public void cancle() {	
		UIHelper.cancel(this,this).show();
		
	}
	public void setOrderId(String orderId) {
		this.order_id=orderId;
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Lets init(Bundle) restore all four fields instead of rereading the intent.
	    Bundles.saveInstanceState(this, outState);
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button sends the cancel for order_id; other buttons do nothing.
		switch(which) {
		case DialogInterface.BUTTON_POSITIVE:
			 new CancelRegisterTask(this,this).setClass(order_id).requestIndex();
		    break;
		}		
	}	
}
