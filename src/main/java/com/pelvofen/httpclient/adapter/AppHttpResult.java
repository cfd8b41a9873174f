/*
 * Turns a server response string into a result object. The constructor parses the JSON and reads
 * return_code. A nonzero code keeps only return_msg. A zero code keeps return_params, or the whole
 * object when that key is absent, and copies its ret_code, ret_info and page_count into fields.
 * Getters expose what was parsed, and setters overwrite it afterwards.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>#### 解析服务器端Json数据 #### </b>
 */
public class AppHttpResult implements Serializable, AppHttpResultInterface {
	
	private static final long serialVersionUID = -5332218066081934313L;

	private int returnCode; 
	private String returnMsg; // 返回提示
	private JSONObject returnParams; // 返回内容
	private int retCode; 	
	private String retMessage; 
	private int pageCount; 

	
	/**
	 * Null content and malformed JSON raise the same exception message, so a caller cannot tell
	 * them apart by text.
	 */
	public AppHttpResult(String content) throws AppPaserException {
			if (content == null) 
				throw new AppPaserException("服务器错误");
			JSONObject json = null;
			try {
				json = new JSONObject(content);
			} catch (JSONException e) {
				throw new AppPaserException("服务器错误");
			}
			// optInt gives 0 when return_code is missing or not numeric, so such a response takes
			// the success branch.
			returnCode = json.optInt("return_code");
			if (returnCode != 0) {
				returnMsg = json.optString("return_msg");
			} else {
				returnParams = getReturnObj(json);
				parsePage();
			}
	
	}
	
	// 有 return_params 时取其内容，否则使用整个对象
	private JSONObject getReturnObj(JSONObject json) {
		// If return_params exists but is not a JSON object, optJSONObject yields null, which
		// leaves returnParams null.
		if (json != null && json.has("return_params"))
			return json.optJSONObject("return_params");
		return json;
	}
	
	private void parsePage() {
		// When returnParams is null the page fields stay 0 and null; optString gives an empty
		// string for a missing ret_info.
		if (returnParams != null){
			retCode = returnParams.optInt("ret_code");
			retMessage = returnParams.optString("ret_info");
			pageCount = returnParams.optInt("page_count");
		}
	}

	
	/* Getter and Setter */
	@Override
	public int getPageCount() {
		return pageCount;
	}

	@Override
	public int getRetCode() {
		return retCode;
	}

	@Override
	public String getRetMessage() {
		return retMessage;
	}

	@Override
	public int getReturnCode() {
		return returnCode;
	}

	@Override
	public String getReturnMsg() {
		return returnMsg;
	}

	@Override
	public JSONObject getReturnParams() {
		return returnParams;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public void setReturnParams(JSONObject returnParams) {
		this.returnParams = returnParams;
	}

	@Override
	public String toString() {
		return "AppHttpResult [returnCode=" + returnCode + ", returnMsg="
				+ returnMsg + ", returnParams=" + returnParams + ", retCode="
				+ retCode + ", retMessage=" + retMessage + ", pageCount="
				+ pageCount + "]";
	}


}
