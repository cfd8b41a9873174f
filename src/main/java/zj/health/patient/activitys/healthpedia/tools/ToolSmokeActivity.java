/*
 * Smoke self-test calculator screen: the user enters a time value and a count and picks one of
 * three radio levels. submit then validates the inputs, computes a score and hands the formatted
 * text to ToolResultActivity under the "result" extra. onCreate loads three result-text fragments
 * from string resources into static fields, which submit needs already loaded.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;

	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;
	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;
	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;
	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;

	/**
	 * Static, so all instances share them; init refills them from resources on each onCreate.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;

	private void init() {
		SMOKE_TITLE_1 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_3);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);
		BK.inject(this);

		init();
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(getString(R.string.tool_smoke_selftest));
	}

	@OnClick(R.id.submit) 
	public void submit() {
		String sTime ="";
    	String sAcount ="";
    	
    	sTime = edtTime.getText().toString().trim();
    	sAcount = edtAcount.getText().toString().trim();
    	
    	//判断输入合法性
    	if(sTime.length()==0){
    		Toaster.showLong(this, R.string.tool_smoke_input_notime);
    		return;
    	}
    	if(sAcount.length()==0){
    		Toaster.showLong(this, R.string.tool_smoke_input_noacount);
    		return;
    	}
    	
    	//类型转化，不是数字的按没有输入提示
    	Float fTime = null;
    	Float fAcount;
    	try {
    		fTime = Float.parseFloat(sTime);
    		fAcount = Float.parseFloat(sAcount);
    	} catch (NumberFormatException e) {
    		// fTime is still null only if the first parse failed, so a bad time shows the no-time
    		// message and a bad count shows the no-count message.
    		Toaster.showLong(this, fTime == null ? R.string.tool_smoke_input_notime : R.string.tool_smoke_input_noacount);
    		return;
    	}
    	
    	//判断数据范围，超出范围只提示，不计算
    	if(fTime>90 || fTime<0){
    		Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
    		return;
    	}
    	if(fAcount<0){
    		Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
    		return;
    	}
    	if(fAcount>60){
    		Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
    		return;
    	}
    	
    	//获取等级
    	int iFactor=1;
    	if(radioHigh.isChecked()) iFactor = 11;
    	if(radioNormal.isChecked()) iFactor = 7;
    	if(radioLow.isChecked()) iFactor = 5;
    	
    	//计算
    	Float result = (365*fTime*fAcount/60)*iFactor/24;
		String resultStr = SMOKE_TITLE_1+SMOKE_TITLE_2+result+SMOKE_TITLE_3;
		Intent i = new Intent(this, ToolResultActivity.class);
		i.putExtra("result", resultStr);
		this.startActivity(i);
	}
}
