/*
 * Shows a modal loading dialog while a load runs. onCreate builds the dialog once, using
 * getLoadingText() as a string resource when it is nonzero and default text otherwise. show()
 * (re)opens the dialog, and dismiss() closes it whatever the result.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T>
{
	protected Dialog loading;

	/**
	 * 按getLoadingText创建加载对话框
	 */
	private void initLoading()
	{
		int loadText = getLoadingText();
		// Zero means the subclass chose no custom text.
		if(loadText!=0){
			loading = DialogHelper.loadingDialog(this, loadText);
			return;
		}
		loading = DialogHelper.loadingDialog(this);
	}

	@Override
	public void dismiss(Message msg)
	{
		if (loading != null)
		{
			loading.dismiss();
		}
	}

	@Override
	public int getLoadingText()
	{
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initLoading();
	}

	@Override
	public void show()
	{
		if (loading != null)
		{
			// Closes a dialog already on screen before showing it again, so repeated show() calls
			// leave one dialog visible.
			if (loading.isShowing())
			{
				loading.dismiss();
			}
			loading.show();
		}
	}

}
