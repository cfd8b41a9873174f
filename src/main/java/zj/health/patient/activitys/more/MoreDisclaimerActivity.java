/*
 * Shows the disclaimer screen: it sets the disclaimer layout and titles the header with the more_d
 * string.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.wlyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_disclaimer);
		new HeaderView(this).setTitle(R.string.more_d);
		
	}
	
}
