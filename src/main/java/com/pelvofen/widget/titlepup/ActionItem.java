/*
 * An immutable menu entry holding its text; toString gives that text, or an empty string for null.
 */
package com.pelvofen.widget.titlepup;

/**
 * 弹出菜单的一项
 */
public class ActionItem {

    private final CharSequence text;

    public ActionItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text.toString();
    }
}
