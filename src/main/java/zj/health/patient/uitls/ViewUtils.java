/*
 * Switches a view between GONE and VISIBLE, ignoring null views so callers need not check.
 */
package zj.health.patient.uitls;

import android.view.View;

public class ViewUtils
{

	/**
	 * gone为true隐藏（GONE），否则显示；view为null时不做任何事
	 */
	public static void setGone(View view, boolean gone)
	{
		if (view != null)
		{
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
		}
	}
}
