/*
 * Shows a read-only summary of a registration taken from a ten-element string array, with a button
 * that returns to the home screen. onCreate binds the views, then fills infos from saved state or
 * from the launching intent's "infos" extra, and builds key/value rows for a
 * DetailKeyValueNoArrowAdapter. onSaveInstanceState stores infos, so a recreated activity rebuilds
 * the same rows. Both the back key and the button open HomeActivity instead of finishing.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class CommonRegisterDetailActivity extends BaseActivity {
	/**
	 * Rows shown in list; init() builds a new list each time it runs.
	 */
	private ArrayList<KeyValueModel> items;
	@InjectView(R.id.list_view)
	LinearListView list;
	@InjectView(R.id.register_tip)
	TextView tag;
	@InjectView(R.id.submit)
	Button submit;
	/**
	 * Indexes 0 to 9 must all be present, because init() reads each one: a shorter array throws
	 * ArrayIndexOutOfBoundsException, and a null one throws NullPointerException.
	 */
	String[] infos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		BK.inject(this);
		new HeaderView(this)
				.setTitle(R.string.register_info_1)
				.setHome();
		// The Bundle overload must run first, because init() reads infos.
		init(savedInstanceState);
		init();
	}
	private void init(Bundle savedInstanceState){
		if (savedInstanceState != null) {
			// Icepick's Bundles reads infos back from the keys that
			// CommonRegisterDetailActivity$$Icicle wrote.
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			infos = this.getIntent().getStringArrayExtra("infos");
		}
	}
	private void init(){
		submit.setText(R.string.back_home);
		tag.setText(R.string.register_tag_1_1);
		// Each row pairs one array index with a key resource, in array order: department, doctor,
		// visit time, fee, sequence code and address, then patient name, card, ID card and phone.
		items=new ArrayList<KeyValueModel>();
        KeyValueModel item0=new KeyValueModel();
        item0.value=infos[0];
        item0.key(R.string.register_doctor_dept_1);
        items.add(item0);
        KeyValueModel item1=new KeyValueModel();
        item1.value=infos[1];
        item1.key(R.string.register_doctor_name_1);
        items.add(item1);
        KeyValueModel item2=new KeyValueModel();
        item2.value=infos[2];
        item2.key(R.string.register_doctor_look_time);
        items.add(item2);
        KeyValueModel item3=new KeyValueModel();
        item3.value=infos[3];
        item3.key(R.string.register_fee);
        items.add(item3);
        KeyValueModel item4=new KeyValueModel();
        item4.value=infos[4];
        item4.key(R.string.register_register_seq_code);
        items.add(item4);
        KeyValueModel item5=new KeyValueModel();
        item5.value=infos[5];
        item5.key(R.string.register_address_1);
        items.add(item5);
        
        KeyValueModel item6=new KeyValueModel();
        item6.value=infos[6];
        item6.key(R.string.register_patient_name);
        items.add(item6);
        KeyValueModel item7=new KeyValueModel();
        item7.value=infos[7];
        item7.key(R.string.register_treate_card);
        items.add(item7);
        KeyValueModel item8=new KeyValueModel();
        item8.value=infos[8];
        item8.key(R.string.register_patient_idcard);
        items.add(item8);
        KeyValueModel item9=new KeyValueModel();
        item9.value=infos[9];
        item9.key(R.string.register_patient_phone);
        items.add(item9);
        DetailKeyValueNoArrowAdapter adapter=new DetailKeyValueNoArrowAdapter(this,items);
        list.setAdapter(adapter);
	}
	
	@OnClick(R.id.submit)
	public void home() {
		ActivityUtils.startActivity(CommonRegisterDetailActivity.this, HomeActivity.class);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is consumed, so the activity does not just close; the home screen opens instead.
		case KeyEvent.KEYCODE_BACK:
			ActivityUtils.startActivity(this, HomeActivity.class);
			return true;
		default:
			break;
		}
		// Other keys report unhandled without calling super.onKeyDown.
		return false;
	}
}
