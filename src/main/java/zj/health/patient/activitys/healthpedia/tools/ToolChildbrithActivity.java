/*
 * Estimates a due date: submit takes the date chosen on the wheel picker, rejects one later than
 * now, adds 280 days through getBobybrithDateString and sends the formatted date to
 * ToolResultActivity as its result text.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity extends BaseActivity {

	// 怀孕天数（280天）
	private final static int DURATION_TIME = 280;

	@InjectView(R.id.vaccine_wheel_date_picker) WheelDatePicker datePicker;


	/**
	 * <p>@return Babybrith date string</p>
	 */
	private String getBobybrithDateString(Date lastMonth){
		// 280 days is exactly 40 weeks; Calendar.add on DAY_OF_YEAR carries past month and year
		// ends, so the result can fall in the next year.
		Calendar cl = Calendar.getInstance();
		cl.setTime(lastMonth);
		cl.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
		return DateUtils.yearMonthDay(cl.getTime());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tool_childbrith);

		BK.inject(this);

		HeaderView header = new HeaderView(this);
		header.setTitle(getString(R.string.tool_childbrith_selftest));
	}

	@OnClick(R.id.submit)
	public void submit(){

		// Current date
		Date sysDate = new Date();
		// User input date
		Date selectDate = DateUtils.yearMonthDay(datePicker.getTime());

		// A chosen date later than the present moment shows the input-wrong message and opens
		// nothing.
		if(sysDate.before(selectDate)){
			Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
			return;
		}

		String resultStr = getBobybrithDateString(selectDate);

		Intent it = new Intent(this, ToolResultActivity.class);
		it.putExtra(ToolListActivity.RESULT_STRING, resultStr);
		startActivity(it);
	}
}
