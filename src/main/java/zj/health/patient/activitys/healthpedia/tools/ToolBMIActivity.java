/*
 * Computes a body mass index from a height in centimetres and a weight typed by the user. It
 * checks that both are present, numeric and in range, maps the index to one of four result
 * strings, and opens ToolResultActivity with that text under ToolListActivity.RESULT_STRING.
 * onCreate must inject the views before bmi can read them.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity extends BaseActivity {

	@InjectView(R.id.tool_bmi_edt_high) EditText edtHigh;
	@InjectView(R.id.tool_bmi_edt_weight) EditText edtWeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tool_bmi);

		BK.inject(this);

		HeaderView header = new HeaderView(this);
		header.setTitle(getString(R.string.tool_bmi_selftest));
	}

	@OnClick(R.id.submit)
	public void bmi(Button btn){
		// Trimming means input of only spaces counts as empty and gets the missing-value message.
		String strHeight = edtHigh.getText().toString().trim();
		String strWeight = edtWeight.getText().toString().trim();

		if(strHeight.length() == 0){
			Toaster.showLong(this,R.string.tool_bmi_input_nohigh);
			return;
		}else if(strWeight.length() == 0){
			Toaster.showLong(this,R.string.tool_bmi_input_noweight);
			return;
		}

		// Text that is no number, such as a lone decimal point, gets the input-wrong message.
		float fheight;
		float fWeight;
		try {
			fheight = Float.parseFloat(strHeight);
			fWeight = Float.parseFloat(strWeight);
		} catch (NumberFormatException e) {
			Toaster.showLong(this, R.string.tool_bmi_input_wrong);
			return;
		}

		// Heights outside 100 to 250 or weights outside 30 to 120 get the input-wrong message; the
		// bounds themselves are accepted.
		if(fheight < 100 || fheight > 250 || fWeight < 30 || fWeight > 120){
			Toaster.showLong(this, R.string.tool_bmi_input_wrong);
			return;
		}

		// Height is turned from centimetres to metres and divided out twice, giving weight over
		// metres squared; example: 170 and 65 give 65 / 1.7 / 1.7, about 22.5. The range check
		// keeps the divisor at 1 or more.
		float resultFloat  = fWeight / (fheight/100) / (fheight/100);

		Intent it = new Intent(this, ToolResultActivity.class);

		String strRstText;

		// The branches run in order and the first match wins: below 18.5 gives result 1, 18.5 up
		// to 24 gives 2, above 24 and below 28 gives 3, and 28 or more gives 4; so 22.5 gives 2
		// and 26 gives 3.
		if(resultFloat < 18.5){
			strRstText = getApplicationContext().getString(R.string.tool_bmi_result_1);
		}else if(resultFloat >= 18 && resultFloat <= 24){
			strRstText = getApplicationContext().getString(R.string.tool_bmi_result_2);
		}else if(resultFloat > 24 && resultFloat < 28){
			strRstText = getApplicationContext().getString(R.string.tool_bmi_result_3);
		}else{
			strRstText = getApplicationContext().getString(R.string.tool_bmi_result_4);
		}

		it.putExtra(ToolListActivity.RESULT_STRING, strRstText);

		startActivity(it);
	}
}
