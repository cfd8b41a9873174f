/*
 * Builds, but does not show, a styled loading dialog whose message defaults to
 * dialog_loading_text.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

/**
 * 加载对话框
 */
public class DialogHelper
{

	public static Dialog loadingDialog(Context context)
	{
		return loadingDialog(context, R.string.dialog_loading_text);
	}

	/**
	 * @param text 对话框中显示的文字
	 */
	public static Dialog loadingDialog(Context context, int text)
	{
		Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setContentView(R.layout.dialog_loading);
		((TextView) dialog.findViewById(R.id.dialog_loading_text)).setText(text);
		// Touching outside no longer dismisses it; the back key still can, since the dialog stays
		// cancelable.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
