package com.pelvofen.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 问题选项行的勾选标记. 调用方用 enabled 表示状态 (enabled = 未选, disabled = 已选),
 * 由布局中按 state_enabled 区分的文字颜色或背景 selector 显示.
 */
public class CheckableFontTextView extends TextView {

    /**
     * Adds no behavior; the state comes only from setEnabled and the selectors.
     */
    public CheckableFontTextView(Context context) {
        super(context);
    }

    /**
     * Needed for inflating from XML.
     */
    public CheckableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
