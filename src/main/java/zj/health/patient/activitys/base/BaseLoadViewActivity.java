/*
 * Swaps a loading view and a content view while a load runs, with no dialog. show() looks up both
 * views from the subclass's resource ids, hides the content and reveals the loader. dismiss(msg)
 * hides the loader and reveals the content only when the message reports success, so after a
 * failure both stay hidden. dismiss() relies on the views cached by show().
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * 加载时切换显示loadView和contentView
 * 
 * 
 * @param <T>
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T>
{

	protected View contentView;

	protected abstract int contentResId();

	protected View loadView;

	protected abstract int loadResId();

	@Override
	public void dismiss(Message msg)
	{
		ViewUtils.setGone(loadView, true);
		if (msg.what == AppHttpRequest.SUCCESS)
		{
			ViewUtils.setGone(contentView, false);
		}
	}

	@Override
	public int getLoadingText()
	{
		return 0;
	}

	@Override
	public abstract void onLoadFinish(T data);

	@Override
	public void show()
	{
		// Lookups are cached, so later show() calls reuse the first views found.
		if (loadView == null)
		{
			loadView = findViewById(loadResId());
		}
		if (contentView == null)
		{
			contentView = findViewById(contentResId());
		}

		if (loadView != null && contentView != null)
		{
			ViewUtils.setGone(loadView, false);
			ViewUtils.setGone(contentView, true);
		}else{
			// Reached when either id is missing from the current layout, for example when show()
			// runs before setContentView.
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}
	}

}
