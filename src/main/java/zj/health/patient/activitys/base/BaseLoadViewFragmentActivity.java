/*
 * Gives FragmentActivity subclasses the same load-view swap as the plain activity variant. show()
 * resolves and caches the loader and content views by the subclass's ids, then displays only the
 * loader. dismiss(msg) always hides the loader, and shows the content only for a success result. A
 * failed load therefore leaves both views gone.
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
public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T>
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
		// Each view is resolved once and then kept for later calls.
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
			// Thrown when either id finds no view, for example when the layout has not been set
			// yet.
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}
	}

}
