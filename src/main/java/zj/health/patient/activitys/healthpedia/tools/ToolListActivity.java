/*
 * Acts as the menu of health tools: each of four buttons starts one tool activity with a plain
 * Intent, and RESULT_STRING is the extra key the tools use to hand their text to
 * ToolResultActivity.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity {

	/**
	 * ToolBMIActivity, ToolChildbrithActivity and ToolHeptitesbActivity put their text under this
	 * key and ToolResultActivity reads it back, so changing it here changes both sides together.
	 */
	public static final String RESULT_STRING = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_toolmian);

		BK.inject(this);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_title);
	}

	/**
	 * 吸烟
	 */
	@OnClick(R.id.tool_btn_smoke)
	public void smoke(){
		startActivity(new Intent(ToolListActivity.this, ToolSmokeActivity.class));
	}

	/**
	 * 乙型肝炎
	 */
	@OnClick(R.id.tool_btn_septitesB)
	public void hepatitisB(){
		startActivity(new Intent(ToolListActivity.this, ToolHeptitesbActivity.class));
	}

	/**
	 * 分娩预产期
	 */
	@OnClick(R.id.tool_btn_childbrith)
	public void childbrith(){
		startActivity(new Intent(ToolListActivity.this, ToolChildbrithActivity.class));
	}

	/**
	 * 体质指数
	 */
	@OnClick(R.id.tool_btn_bmi)
	public void bmi(){
		startActivity(new Intent(ToolListActivity.this, ToolBMIActivity.class));
	}
}
