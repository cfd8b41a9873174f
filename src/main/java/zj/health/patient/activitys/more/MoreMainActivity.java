/*
 * Runs the "More" menu screen: it shows the app version and, through three click handlers bound by
 * BK.inject, opens feedback, calls UpdateUitl.update or opens the service page.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

// 更多主界面
public class MoreMainActivity extends BaseActivity {
	@InjectView(R.id.more_version_name)
	TextView version;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		BK.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.more_title);
		// version is only usable after BK.inject, and the version string is formatted with
		// AppContext.mVersion as its argument.
		version.setText(getString(R.string.version,AppContext.mVersion));
	}
	
	@OnClick(R.id.more_feedback)
	public void feedback(){
		startActivity(new Intent(this, FeedBackActivity.class));
	}
	
	@OnClick(R.id.more_update)
	public void update(){	
		UpdateUitl.update(this, true);
	}
	
	@OnClick(R.id.more_service_role)
	public void service(){
		// Starts WebClientActivity with a plain Intent that carries no extras.
		startActivity(new Intent(this,WebClientActivity.class));
	}
}
