/*
 * Binds the title bar views found in an Activity's layout and exposes chainable setters for the
 * title, the left button's action, the progress view and the right button's visibility. By default
 * the left button finishes the Activity. setHome and setBackClass each replace that listener, so
 * whichever is called last wins.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

/**
 * 标题栏：在Activity的内容中查找layout_header的各个视图。左边按钮默认返回（结束Activity）
 */
public class HeaderView
{

	private final Activity activity;

	private final TextView title;

	private final View left;

	private final View right;

	private final View progress;

	public HeaderView(Activity activity)
	{
		this.activity = activity;
		title = (TextView) activity.findViewById(R.id.header_title);
		left = activity.findViewById(R.id.header_left_small);
		right = activity.findViewById(R.id.header_right_small);
		progress = activity.findViewById(R.id.header_progress);
		if (left != null)
		{
			left.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					HeaderView.this.activity.finish();
				}
			});
		}
	}

	public HeaderView setTitle(int resId)
	{
		return setTitle(activity.getString(resId));
	}

	/**
	 * null显示为空标题
	 */
	public HeaderView setTitle(CharSequence text)
	{
		if (title != null)
		{
			title.setText(text);
		}
		return this;
	}

	public String getTitle()
	{
		// Null when the layout has no title view.
		return title == null ? null : title.getText().toString();
	}

	/**
	 * 左边按钮改为回到首页
	 */
	public HeaderView setHome()
	{
		if (left != null)
		{
			left.setBackgroundResource(R.drawable.ico_header_home);
			left.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Unlike setBackClass, this does not finish the current Activity.
					ActivityUtils.startActivity(activity, HomeActivity.class);
				}
			});
		}
		return this;
	}

	/**
	 * 左边按钮改为回到指定的页面
	 * 
	 * @param clearTop 为true时结束两者之间的页面
	 */
	public HeaderView setBackClass(final Class<?> cls, final boolean clearTop)
	{
		if (left != null)
		{
			left.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(activity, cls);
					if (clearTop)
					{
						// With both flags, an existing instance of cls is brought to the front and
						// reused, and the Activities above it are finished.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					}
					activity.startActivity(intent);
					// The current page is finished whether or not clearTop is set.
					activity.finish();
				}
			});
		}
		return this;
	}

	/**
	 * 显示或隐藏标题栏的加载进度
	 */
	public HeaderView setLoad(boolean load)
	{
		ViewUtils.setGone(progress, !load);
		return this;
	}

	/**
	 * 右边按钮显示为指定图片
	 */
	public HeaderView setRightBackgroud(int resId)
	{
		if (right != null)
		{
			right.setBackgroundResource(resId);
			ViewUtils.setGone(right, false);
		}
		return this;
	}

	/**
	 * 设置右边按钮的图片，先不显示，由goneRight(false)显示
	 */
	public HeaderView setRightBackgroudNotShow(int resId)
	{
		if (right != null)
		{
			right.setBackgroundResource(resId);
			ViewUtils.setGone(right, true);
		}
		return this;
	}

	/**
	 * true hides the right button and false shows it.
	 */
	public HeaderView goneRight(boolean gone)
	{
		ViewUtils.setGone(right, gone);
		return this;
	}
}
