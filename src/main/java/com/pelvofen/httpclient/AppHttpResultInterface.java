package com.pelvofen.httpclient;

import org.json.JSONObject;

/**
 * 服务器返回结果
 */
public interface AppHttpResultInterface {

	/** 总页数 page_count */
	int getPageCount();

	/** ret_code */
	int getRetCode();

	/** ret_info */
	String getRetMessage();

	/** return_code，0 为成功 */
	int getReturnCode();

	/** return_msg，失败原因 */
	String getReturnMsg();

	/** return_params */
	JSONObject getReturnParams();
}
