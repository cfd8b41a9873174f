/*
 * Inflates a layout holding three NumberPickers and sets them to today's year, month and day.
 * Changes to the year or month wheel call updateDays, which sets the day wheel's maximum to the
 * length of the chosen month. getTime and getLongArrayTime read the three wheels as they stand,
 * with months from 1 to 12.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lanrelor.wlyy.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年、月、日三个滚轮组成的日期选择, 初始为今天; 日的范围随年月变化.
 */
public class WheelDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_date_picker, this, true);
        mYear = (NumberPicker) findViewById(R.id.wheel_year);
        mMonth = (NumberPicker) findViewById(R.id.wheel_month);
        mDay = (NumberPicker) findViewById(R.id.wheel_day);

        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // The year wheel runs from 100 years before to 10 years after the current year.
        mYear.setMinValue(year - 100);
        mYear.setMaxValue(year + 10);
        mYear.setValue(year);
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        // Calendar counts months from 0, so 1 is added for the 1 to 12 wheel.
        mMonth.setValue(today.get(Calendar.MONTH) + 1);
        mDay.setMinValue(1);
        // The maximum must be set before the value, because NumberPicker clamps a value above its
        // maximum.
        updateDays();
        mDay.setValue(today.get(Calendar.DAY_OF_MONTH));

        mYear.setOnValueChangedListener(this);
        mMonth.setOnValueChangedListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateDays();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() drops the current time fields, leaving only the chosen year, month and day 1.
        // February of a leap year then gives a maximum of 29, and a day wheel left on 31 is
        // clamped down.
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * @return 选中的日期, 格式 yyyy-MM-dd
     */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d", mYear.getValue(), mMonth.getValue(), mDay.getValue());
    }

    /**
     * @return {年, 月 (1-12), 日}
     */
    public long[] getLongArrayTime() {
        return new long[]{mYear.getValue(), mMonth.getValue(), mDay.getValue()};
    }
}
