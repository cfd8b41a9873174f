/*
 * Holds compile-time constants for the update module; DEBUG is the flag for its debug logging.
 */
package com.pelvofen.updata.manager;

/**
 * 更新模块的常量
 */
public final class UpdataConstants {

	/** 调试日志 */
	public static final boolean DEBUG = false;

	private UpdataConstants() {
	}
}
