/*
 * Ends the analytics session when the activity pauses and starts one when it resumes, so every
 * subclass is tracked.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;

import com.pelvofen.analytics.Analytics;

/**
 * 基础Activity，统计会话
 *
 */
public class BaseActivity extends Activity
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
