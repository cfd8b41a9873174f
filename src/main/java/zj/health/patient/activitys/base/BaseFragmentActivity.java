/*
 * Brackets each resumed period of a support-library FragmentActivity with an analytics session
 * that starts on resume and ends on pause.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import com.pelvofen.analytics.Analytics;

/**
 * 基础FragmentActivity，统计会话
 *
 */
public class BaseFragmentActivity extends FragmentActivity
{
	@Override
	protected void onPause()
	{
		super.onPause();
		Analytics.onEndSession(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Analytics.onStartSession(this);
	}

}
