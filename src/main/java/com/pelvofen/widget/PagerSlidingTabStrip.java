/*
 * Holds one TextView tab per ViewPager page in a horizontal LinearLayout inside this scroll view.
 * It draws an underline across all tabs and an indicator under the current one. setViewPager
 * installs a page change listener that records the page and scroll offset, scrolls that tab to the
 * middle and redraws; notifyDataSetChanged builds the tabs from the adapter. onDraw slides the
 * indicator between the current tab and the next by the offset. Colors, heights and expand mode
 * come from XML attributes read once here.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

/**
 * ViewPager 上方的标签栏: 每页一个标签 (文字取 adapter 的 getPageTitle), 点击标签切换页面,
 * 当前页的标签下画指示条. 属性: pstsIndicatorColor, pstsUnderlineColor, pstsIndicatorHeight,
 * pstsUnderlineHeight, pstsShouldExpand.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private int mCurrentPosition;
    private float mCurrentOffset;

    private int mIndicatorColor;
    private int mUnderlineColor;
    private int mIndicatorHeight;
    private int mUnderlineHeight;
    private boolean mShouldExpand;
    private final int mTabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets the tab container stretch to the full width when the tabs together
        // are narrower than the view.
        setFillViewport(true);
        // Needed so onDraw runs and the underline and indicator are painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        mIndicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, 0xFF3399CC);
        mUnderlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, 0x1A000000);
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, dp(3));
        mUnderlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, dp(1));
        mShouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        a.recycle();
        // 20 dp of horizontal padding on each side of every tab.
        mTabPadding = dp(20);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 标签是否平分整个宽度; 须在 setViewPager 之前调用
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        // addTab reads mShouldExpand as it builds each tab, so only tabs created after this call
        // use the new layout params.
        requestLayout();
    }

    /**
     * 绑定 ViewPager (须已设置 adapter), 按其页面建立标签
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // ViewPager holds a single listener through this setter, so any listener already set on
        // the pager is replaced.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe with the left page's position and an offset
                // from 0 toward 1 in the direction of the next page; onDraw uses both to place the
                // indicator.
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                scrollToChild(position);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Resetting the offset puts the indicator fully under the selected tab until the
                // next scroll callback.
                mCurrentOffset = 0;
                updateTabStyles();
                scrollToChild(position);
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        // Tabs are built from the adapter only here, so the tab count follows the page count as of
        // the last setViewPager call.
        int count = mPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, mPager.getAdapter().getPageTitle(i));
        }
        // Reads the pager's current page, so the right tab is styled before any scroll callback
        // arrives.
        mCurrentPosition = mPager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(position);
            }
        });
        // Expanded tabs get width 0 and weight 1, so they split the container width evenly.
        // Otherwise each tab takes its text width plus padding.
        LinearLayout.LayoutParams lp = mShouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Each tab is inserted at its page index, so child i is the tab for page i;
        // updateTabStyles, scrollToChild and onDraw all rely on this.
        mTabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == mCurrentPosition);
            // The current tab takes the indicator color and every other tab one fixed color.
            tab.setTextColor(i == mCurrentPosition ? mIndicatorColor : 0xFF666666);
        }
    }

    private void scrollToChild(int position) {
        View child = mTabsContainer.getChildAt(position);
        if (child != null) {
            // Aligns the tab's center with the view's center: a tab at left 400 that is 100 wide,
            // in a strip 300 wide, gives scrollX 400 - 100 = 300. HorizontalScrollView clamps
            // values past either end.
            scrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        mPaint.setColor(mUnderlineColor);
        // The underline spans the whole tab container, which can be wider than this view when the
        // tabs scroll.
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mPaint);

        View current = mTabsContainer.getChildAt(mCurrentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // The last tab has no next tab, so any offset is ignored there.
        if (mCurrentOffset > 0f && mCurrentPosition < mTabsContainer.getChildCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear interpolation between the edges of the current and next tabs: offset 0.25
            // with left edges 0 and 200 gives a left of 50.
            left = mCurrentOffset * next.getLeft() + (1f - mCurrentOffset) * left;
            right = mCurrentOffset * next.getRight() + (1f - mCurrentOffset) * right;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }
}
