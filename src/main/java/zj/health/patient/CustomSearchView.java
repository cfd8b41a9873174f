/*
 * Wires the search views found in an Activity's layout. Tapping the button or the keyboard's
 * search action runs search, and every edit toggles the clear button and feeds the optional
 * Filter. search trims the text and asks the listener's verify, then either calls search or shows
 * the string set by setEmpty. Views missing from the layout are null-checked in the constructor.
 * The setters return this for chaining.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * 搜索框：在Activity的内容中查找layout_search的各个视图。点搜索按钮或软键盘的搜索时，
 * 关键字经OnSearchListener.verify通过后交给search，否则提示setEmpty给出的文字；
 * 设置了过滤器时，输入的文字直接过滤列表
 */
public class CustomSearchView
{

	public interface OnSearchListener
	{
		/**
		 * 关键字是否可以搜索
		 */
		boolean verify(String keyword);

		void search(String keyword);
	}

	private final Activity activity;

	private final EditText edit;

	private final View button;

	private final View quit;

	private OnSearchListener listener;

	private Filter filter;

	private int empty;

	public CustomSearchView(Activity activity)
	{
		this.activity = activity;
		edit = (EditText) activity.findViewById(R.id.search_edit);
		button = activity.findViewById(R.id.search_button);
		quit = activity.findViewById(R.id.search_quit);
		if (button != null)
		{
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					search();
				}
			});
		}
		if (quit != null)
		{
			// The clear button starts hidden; the text watcher shows it once the text is not
			// empty.
			ViewUtils.setGone(quit, true);
			quit.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Clearing the text fires afterTextChanged, which hides this button and
					// refilters with empty text.
					edit.setText(null);
				}
			});
		}
		if (edit != null)
		{
			edit.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					if (actionId == EditorInfo.IME_ACTION_SEARCH)
					{
						search();
						return true;
					}
					// Other editor actions fall through to the default handling.
					return false;
				}
			});
			edit.addTextChangedListener(new TextWatcherAdapter()
			{
				@Override
				public void afterTextChanged(Editable s)
				{
					ViewUtils.setGone(quit, s.length() == 0);
					if (filter != null)
					{
						filter.filter(s);
					}
				}
			});
		}
	}

	private void search()
	{
		// Without a listener, a search request does nothing.
		if (listener == null)
		{
			return;
		}
		String keyword = edit.getText().toString().trim();
		if (listener.verify(keyword))
		{
			listener.search(keyword);
		} else if (empty != 0)
		{
			Toaster.show(activity, empty);
		}
	}

	/**
	 * 隐藏搜索按钮（只用输入过滤时）
	 */
	public CustomSearchView setGoneButton(boolean gone)
	{
		ViewUtils.setGone(button, gone);
		return this;
	}

	public CustomSearchView setText(String text)
	{
		if (edit != null)
		{
			edit.setText(text);
			if (text != null)
			{
				// Puts the cursor after the inserted text.
				edit.setSelection(text.length());
			}
		}
		return this;
	}

	/**
	 * 关键字没有通过verify时提示的文字
	 */
	public CustomSearchView setEmpty(int resId)
	{
		empty = resId;
		return this;
	}

	public CustomSearchView setHint(int resId)
	{
		if (edit != null)
		{
			edit.setHint(resId);
		}
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener listener)
	{
		this.listener = listener;
		return this;
	}

	/**
	 * 输入的文字过滤列表
	 */
	public CustomSearchView setFilter(Filter filter)
	{
		this.filter = filter;
		// Text typed before the filter was set is applied at once, so the list matches the box.
		if (filter != null && edit != null && edit.length() > 0)
		{
			filter.filter(edit.getText());
		}
		return this;
	}
}
