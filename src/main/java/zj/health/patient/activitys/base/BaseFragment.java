/*
 * Same session bracketing as the activity base, but tied to the fragment's own pause and resume
 * and passing the fragment itself.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

import com.pelvofen.analytics.Analytics;

/**
 * 基础Fragment，统计会话
 * 
 * 
 */
public class BaseFragment extends Fragment
{
	@Override
	public void onPause()
	{
		super.onPause();
		Analytics.onEndSession(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Analytics.onStartSession(this);
	}

}
