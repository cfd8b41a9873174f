/*
 * Shows the text another tool passed in. On a fresh start it reads the RESULT_STRING extra, after
 * recreation it restores the saved copy, and it puts that text in a TextView under a titled
 * header.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity{

	@InjectView(R.id.tool_result_tv) TextView resultTV;

	String result;

	private void init(Bundle savedInstanceState){
		// Saved state takes precedence over the Intent, so the text survives recreation; an Intent
		// without the extra leaves result null.
		if(savedInstanceState != null){
			Bundles.restoreInstanceState(this, savedInstanceState);
		}else{
			this.result = getIntent().getStringExtra(ToolListActivity.RESULT_STRING);
		}
	}

	private void initUI(){
		resultTV.setText(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tool_result);

		// Injection must come before initUI, which writes to resultTV.
		BK.inject(this);

		init(savedInstanceState);

		initUI();

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_result);
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		Bundles.saveInstanceState(this, outState);
	}

}
