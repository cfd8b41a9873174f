/*
 * Base adapter for TreeView. Subclasses supply groups and children plus updateHeader, which
 * TreeView calls on each draw to refresh its pinned group header. onHeaderClick turns a header tap
 * into expandGroup or collapseGroup on the owning TreeView, and any headerType other than 1
 * collapses.
 */
package com.pelvofen.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * TreeView 的 adapter: 分组点击由 onHeaderClick 处理 (headerType 1 = 展开, 0 = 收起),
 * 固定在顶部的分组头每次绘制前经 updateHeader 更新 (alpha 0-255, 被下一组顶起时变小).
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    /** 收起分组 */
    public static final int HEADER_COLLAPSE = 0;
    /** 展开分组 */
    public static final int HEADER_EXPAND = 1;

    protected final TreeView treeView;

    public BaseTreeViewAdapter(TreeView treeView) {
        this.treeView = treeView;
    }

    /**
     * 更新顶部固定的分组头
     */
    public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);

    /**
     * 分组头被点击
     */
    public void onHeaderClick(int groupPosition, int headerType) {
        if (headerType == HEADER_EXPAND) {
            treeView.expandGroup(groupPosition);
        } else {
            treeView.collapseGroup(groupPosition);
        }
    }
}
