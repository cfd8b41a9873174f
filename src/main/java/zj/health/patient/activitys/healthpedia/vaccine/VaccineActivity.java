/*
 * Vaccine home screen: the user picks a date on a wheel picker and opens VaccineListActivity with
 * that date's year, month and day plus a scope value, which differs between the all and now
 * buttons. A search box opens VaccineSearchActivity with the typed keyword, and the header's right
 * icon opens the vaccine notes screen.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {
	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);
		BK.inject(this);

		new HeaderView(this).setTitle(R.string.vaccine_title).setRightBackgroud(R.drawable.ico_vaccine_note);

		searchView = new CustomSearchView(this);
		searchView.setEmpty(R.string.vaccine_search_tip).setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
	}

	@OnClick(R.id.vaccine_all)
	public void all() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		// Indexes 0, 1 and 2 are read as year, month and day, so the array must hold at least
		// three elements.
		long[] date = datePicker.getLongArrayTime();
		intent.putExtra("year", date[0]);
		intent.putExtra("month", date[1]);
		intent.putExtra("day", date[2]);
		// Passed as a long so that VaccineListActivity's getLongExtra("scope", 0) finds it; an int
		// extra would read back as 0.
		intent.putExtra("scope", 216L);
		startActivity(intent);
	}

	@OnClick(R.id.vaccine_now)
	public void now() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		long[] date = datePicker.getLongArrayTime();
		intent.putExtra("year", date[0]);
		intent.putExtra("month", date[1]);
		intent.putExtra("day", date[2]);
		intent.putExtra("scope", 3L);
		startActivity(intent);
	}

	@Override
	public void search(String text) {
		Intent intent = new Intent(this, VaccineSearchActivity.class);
		intent.putExtra("keyword", text);
		startActivity(intent);
	}

	@OnClick(R.id.header_right_small)
	public void note() {
		startActivity(new Intent(this, VaccineAboutActivity.class));
	}

	@Override
	public boolean verify(String text) {
		return true;
	}
}
