/*
 * Holds one compile-time flag for debug logging; the class cannot be instantiated.
 */
package uk.co.senab.bitmapcache;

/**
 * 图片缓存的常量
 */
public final class BitmapCacheConstants {

    /** 调试日志 */
    public static final boolean DEBUG = false;

    private BitmapCacheConstants() {
    }
}
