/*
 * An ExpandableListView that sends group taps to a BaseTreeViewAdapter and draws a pinned copy of
 * the current group's header over the top of the list. On each frame, dispatchDraw decides which
 * group owns the top row, builds that group's header from the adapter, and pushes it up as the
 * next group's row arrives. It also records the header's group and offset. dispatchTouchEvent
 * reads those recorded values to catch a tap on the pinned header and collapse its group. With an
 * adapter of any other type both features stay off and the list behaves normally.
 */
package com.pelvofen.widget.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 可展开的列表: 点击分组交给 BaseTreeViewAdapter.onHeaderClick (展开或收起);
 * 滚到某组的子项时该组的分组头固定在顶部, 点击它收起该组.
 */
public class TreeView extends ExpandableListView implements ExpandableListView.OnGroupClickListener {

    private BaseTreeViewAdapter mAdapter;
    private View mHeaderView;
    /**
     * Group whose header was pinned in the last draw, or -1 for none; read by dispatchTouchEvent.
     */
    private int mHeaderGroup = -1;
    /**
     * Vertical offset of the pinned header: 0 normally, negative while it is pushed up.
     */
    private int mHeaderTop;
    /**
     * Whether the current gesture began on the pinned header, so its move and up events are kept
     * from the list.
     */
    private boolean mHeaderDown;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnGroupClickListener(this);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Only a BaseTreeViewAdapter enables the pinned header, and the cached header view is
        // dropped because the old adapter built it.
        mAdapter = adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
        mHeaderView = null;
        mHeaderGroup = -1;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (mAdapter == null) {
            return false;
        }
        mAdapter.onHeaderClick(groupPosition, isGroupExpanded(groupPosition)
                ? BaseTreeViewAdapter.HEADER_COLLAPSE : BaseTreeViewAdapter.HEADER_EXPAND);
        // Returning true stops the list's own expand and collapse, which leaves that to the
        // adapter.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Cleared first so that a frame without a pinned header also turns off header taps.
        mHeaderGroup = -1;
        if (mAdapter == null || getChildCount() == 0) {
            return;
        }
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int type = getPackedPositionType(packed);
        int group = getPackedPositionGroup(packed);
        if (type == PACKED_POSITION_TYPE_NULL || group < 0) {
            return;
        }
        boolean childOnTop = type == PACKED_POSITION_TYPE_CHILD;
        // A group row at the top is pinned only when its group is expanded and the row has begun
        // to scroll off; a child row at the top always pins its group.
        if (!childOnTop && !(isGroupExpanded(group) && getChildAt(0).getTop() < 0)) {
            return;
        }
        // The previous header view is passed back as convertView so the adapter can reuse it from
        // frame to frame.
        mHeaderView = mAdapter.getGroupView(group, true, mHeaderView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(0, 0, width, height);

        // 下一组的行顶起分组头
        int top = 0;
        if (group + 1 < mAdapter.getGroupCount()) {
            // Index of the next group's row among the visible children; outside 0 to childCount-1
            // that row is off screen and the header stays at top 0.
            int index = getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition();
            if (index >= 0 && index < getChildCount()) {
                int nextTop = getChildAt(index).getTop();
                // Example: with a header 60 tall and the next row's top at 20, top becomes -40.
                if (nextTop < height) {
                    top = nextTop - height;
                }
            }
        }
        // Alpha fades with the push, e.g. height 60 and top -40 give 255*20/60 = 85; an unpushed
        // header gives 255.
        int alpha = height > 0 ? 255 * (height + top) / height : 255;
        mAdapter.updateHeader(mHeaderView, group, childOnTop ? getPackedPositionChild(packed) : -1, alpha);
        mHeaderGroup = group;
        mHeaderTop = top;
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        mHeaderView.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch counts as on the header when one was drawn and its y is at most the header's
        // visible bottom, mHeaderTop plus its height.
        boolean onHeader = mHeaderGroup >= 0 && mHeaderView != null
                && ev.getY() <= mHeaderTop + mHeaderView.getHeight();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mHeaderDown = onHeader;
                if (mHeaderDown) {
                    // Consuming the down event keeps the list from starting a press or scroll
                    // under the header.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mHeaderDown) {
                    mHeaderDown = false;
                    if (onHeader) {
                        int group = mHeaderGroup;
                        mAdapter.onHeaderClick(group, BaseTreeViewAdapter.HEADER_COLLAPSE);
                        // After the collapse, the list jumps to that group's row so it stays in
                        // view.
                        setSelectedGroup(group);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHeaderDown) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends header tracking and still reaches the list.
                mHeaderDown = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
