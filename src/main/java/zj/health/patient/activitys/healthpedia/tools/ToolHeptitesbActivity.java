/*
 * Turns five two-way radio answers into one interpretation text. submit calls getRgCheckState to
 * record which button is checked in each group, matches the five answers against a fixed list of
 * patterns, and sends the chosen entry of a string array to ToolResultActivity under
 * ToolListActivity.RESULT_STRING. onCreate loads that array once through init, after the views are
 * injected, and submit relies on both.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {

	/**
	 * The two codes a choice field can hold: 1 when the first button of its group is checked, 2
	 * otherwise.
	 */
	private static final int L_B = 1;
	private static final int R_B = 2;

	@InjectView(R.id.tool_heptitesb_rg_e) RadioGroup rgE;
	@InjectView(R.id.tool_heptitesb_rg_b) RadioGroup rgB;
	@InjectView(R.id.tool_heptitesb_rg_c) RadioGroup rgC;
	@InjectView(R.id.tool_heptitesb_rg_a) RadioGroup rgA;
	@InjectView(R.id.tool_heptitesb_rg_d) RadioGroup rgD;

	/**
	 * These start at 1, but every submit overwrites all five before reading them, so the starting
	 * values never decide a result.
	 */
	private int choiceA = L_B;
	private int choiceB = L_B;
	private int choiceC = L_B;
	private int choiceD = L_B;
	private int choiceE = L_B;

	/**
	 * submit reads indexes 0 to 20, so the array resource needs at least 21 entries.
	 */
	private String [] resultArray;

	/**
	 * Only the first child of each group is inspected: an unchecked first button counts as 2
	 * whether the second is checked or nothing is, and that child must be a RadioButton for the
	 * cast to work.
	 */
	private void getRgCheckState(){

		if(((RadioButton)rgA.getChildAt(0)).isChecked()){
			choiceA = L_B;
		}else{
			choiceA = R_B;
		}

		if(((RadioButton)rgB.getChildAt(0)).isChecked()){
			choiceB = L_B;
		}else{
			choiceB = R_B;
		}

		if(((RadioButton)rgC.getChildAt(0)).isChecked()){
			choiceC = L_B;
		}else{
			choiceC = R_B;
		}

		if(((RadioButton)rgD.getChildAt(0)).isChecked()){
			choiceD = L_B;
		}else{
			choiceD = R_B;
		}

		if(((RadioButton)rgE.getChildAt(0)).isChecked()){
			choiceE = L_B;
		}else{
			choiceE = R_B;
		}
	}

	private void init(){
		resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tool_heptitiesb);

		BK.inject(this);

		init();

		HeaderView header = new HeaderView(this);
		header.setTitle(getString(R.string.tool_heptitesb_title_header));
	}

	@OnClick(R.id.submit)
	public void submit(){

		String result;

		// Must run before the branch chain so the choice fields match the buttons at the moment of
		// the click.
		getRgCheckState();

		// The branches are tested in order and the first match wins. A combination not listed
		// falls back to index 15, the rare-result text.
		if(choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B){
			// Example: all five first buttons checked makes every choice 1, which maps to index 0;
			// changing only E to 2 maps to index 1.
			result = resultArray[0];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[1];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B){
			result = resultArray[2];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B){
			result = resultArray[10];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == R_B){
			result = resultArray[11];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[3];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[4];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B){
			result = resultArray[12];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[13];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B){
			result = resultArray[5];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B){
			result = resultArray[6];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B){
			result = resultArray[14];
		}else if(choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B){
			result = resultArray[7];
		}else if(choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == L_B){
			result = resultArray[8];
		}else if(choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == R_B){
			result = resultArray[15];
		}else if(choiceA == R_B && choiceB == R_B && choiceC == R_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[16];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == L_B){
			result = resultArray[9];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B){
			result = resultArray[17];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B){
			result = resultArray[18];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == L_B){
			result = resultArray[19];
		}else if(choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B){
			result = resultArray[15];
		}else if(choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B){
			result = resultArray[20];
		}else{
			result = resultArray[15];
		}

		// ToolResultActivity receives the text itself, not its index.
		Intent it = new Intent(this, ToolResultActivity.class);
		it.putExtra(ToolListActivity.RESULT_STRING, result);
		startActivity(it);
	}
}
