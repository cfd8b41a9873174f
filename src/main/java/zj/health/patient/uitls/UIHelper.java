/*
 * Each public method builds the same titled two-button AlertDialog with a different message
 * resource; none shows it, so callers call show on the returned Dialog.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.wlyy.R;

/**
 * 确认对话框：确定和取消都交给listener，确定为BUTTON_POSITIVE
 */
public class UIHelper
{

	private static Dialog confirm(Context context, int message, DialogInterface.OnClickListener listener)
	{
		// Both buttons share one listener, so it must check which to tell them apart; AlertDialog
		// dismisses itself after either button.
		return new AlertDialog.Builder(context)
				.setTitle(R.string.tip)
				.setMessage(message)
				.setPositiveButton(R.string.tip_ok, listener)
				.setNegativeButton(R.string.tip_cancel, listener)
				.create();
	}

	/**
	 * 放弃预约
	 */
	public static Dialog exit(Context context, DialogInterface.OnClickListener listener)
	{
		return confirm(context, R.string.tip_register, listener);
	}

	/**
	 * 放弃挂号
	 */
	public static Dialog exit1(Context context, DialogInterface.OnClickListener listener)
	{
		return confirm(context, R.string.tip_register_1, listener);
	}

	/**
	 * 取消预约
	 */
	public static Dialog cancel(Context context, DialogInterface.OnClickListener listener)
	{
		return confirm(context, R.string.tip_register_2, listener);
	}

	/**
	 * 找回密码
	 */
	public static Dialog getPass(Context context, DialogInterface.OnClickListener listener)
	{
		return confirm(context, R.string.tip_find_pass, listener);
	}
}
