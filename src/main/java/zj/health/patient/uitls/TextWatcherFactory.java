/*
 * Keeps a submit view's enabled state tied to a set of EditTexts: one shared watcher re-runs valid
 * after any text change, and setSubmit runs it once immediately.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * 所有加入的输入框都有内容时，提交按钮才可用
 */
public class TextWatcherFactory
{

	private final List<EditText> edits = new ArrayList<EditText>();

	private View submit;

	private final TextWatcherAdapter watcher = new TextWatcherAdapter()
	{
		@Override
		public void afterTextChanged(Editable s)
		{
			valid();
		}
	};

	public TextWatcherFactory addEdit(EditText edit)
	{
		edits.add(edit);
		// An edit added after setSubmit is not counted until some text changes, since only
		// setSubmit and the watcher call valid.
		edit.addTextChangedListener(watcher);
		return this;
	}

	public TextWatcherFactory setSubmit(View submit)
	{
		this.submit = submit;
		valid();
		return this;
	}

	/**
	 * 按输入框的内容更新提交按钮是否可用
	 */
	public void valid()
	{
		if (submit == null)
		{
			return;
		}
		// With no edits added, the button stays enabled.
		boolean enabled = true;
		for (EditText edit : edits)
		{
			if (TextUtils.isEmpty(edit.getText()))
			{
				enabled = false;
				break;
			}
		}
		submit.setEnabled(enabled);
	}
}
