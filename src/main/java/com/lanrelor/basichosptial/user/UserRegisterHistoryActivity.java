/*
 * Hosts one history list fragment chosen by type and places it into list_container: 0 shows the
 * booking history and 1 the doctor registration history, each with its own title. type comes from
 * the intent on first start and from the saved bundle after recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity{
		
	int type;
	
	private void init() {
		// Any type other than 0 or 1 adds no fragment.
		switch (type) {
		case 0:
			new HeaderView(this).setTitle(R.string.user_register_record);
			replace(UserBookHistoryFragment.newInstance());
			break;
		case 1:
			new HeaderView(this).setTitle(R.string.user_register_record_1);
			replace(UserRegisterDoctorHistoryFragment.newInstance());
			break;

		}		
	}
	
	private void replace(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,fragment).commit();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// Must precede init(), which reads type.
		init(savedInstanceState);
		init();
	}

	private void init(Bundle savedInstanceState) {
		if(savedInstanceState != null){
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		else {
			// A missing extra defaults to 0, the booking history.
			type=getIntent().getIntExtra("type", 0);
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    Bundles.saveInstanceState(this, outState);
	}
	
}
