package zj.health.patient;

import android.os.Message;

/**
 * 请求的加载提示：请求开始时show，结束时dismiss（成功时msg.what为200），数据交给onLoadFinish
 *
 * @param <T> 数据类型
 */
public interface OnLoadingDialogListener<T> {

	/** 显示加载 */
	void show();

	/** 结束加载 */
	void dismiss(Message msg);

	/** 加载提示文字的字符串资源，0 为默认 */
	int getLoadingText();

	/** 数据加载完成 */
	void onLoadFinish(T data);
}
