/*
 * A Runnable posted on this view advances one page, wrapping to the first, and then reposts
 * itself. schedule cancels any pending post and posts again only when setChange(true) has been
 * called and onResume has run since the last onPause, so the host must forward its lifecycle. A
 * touch down holds the page, and up or cancel restarts the full interval. updateIndicator sets the
 * dot images and note text for the current page; the internal page listener and each setter call
 * it.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import java.util.ArrayList;

/**
 * 自动轮播的 ViewPager: 每隔一段时间切到下一页 (最后一页后回到第一页), 手指按住时暂停;
 * 当前页对应的圆点显示 focused 图, 其余显示 normal 图; 说明文字取 adapter 的 getPageTitle,
 * 为空时隐藏. 属性 loopviewpager_width_weight / loopviewpager_height_weight 给出时,
 * 高度按宽度的该比例决定.
 */
public class AutoLoopViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    /**
     * Dots are matched to pages by list order: dot i belongs to page i.
     */
    private final ArrayList<ImageView> mDots = new ArrayList<ImageView>();
    private TextView mNoteText;
    private int mFocusedRes;
    private int mNormalRes;
    /**
     * The timer runs only while mChange and mResumed are both true. mTouching skips the page
     * change without stopping the timer.
     */
    private boolean mChange;
    private boolean mResumed;
    private boolean mTouching;
    private final float mWidthWeight;
    private final float mHeightWeight;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !mTouching) {
                // With 3 pages, page 2 moves to (2 + 1) % 3 = 0. With one page or none, nothing
                // moves.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposted even when skipped, so advancing resumes after a touch or once a second page
            // exists.
            schedule();
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoLoopViewPager);
        mWidthWeight = a.getFloat(R.styleable.AutoLoopViewPager_loopviewpager_width_weight, 0);
        mHeightWeight = a.getFloat(R.styleable.AutoLoopViewPager_loopviewpager_height_weight, 0);
        a.recycle();
        // This is the pager's only page change listener. A later setOnPageChangeListener call from
        // outside replaces it, and the indicator stops updating.
        super.setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both weights must be positive; the default of 0 leaves measuring to ViewPager.
        if (mWidthWeight > 0 && mHeightWeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 720 with weights 16 and 9 gives an exact height of 720 * 9 / 16 = 405.
            int height = (int) (width * mHeightWeight / mWidthWeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 显示当前页说明文字的视图 */
    public void setNoteText(TextView noteText) {
        mNoteText = noteText;
        updateIndicator(getCurrentItem());
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        updateIndicator(getCurrentItem());
    }

    /** 依次加入各页对应的圆点 */
    public void addDots(ImageView dot) {
        mDots.add(dot);
        updateIndicator(getCurrentItem());
    }

    /** 当前页圆点的图片 */
    public void setFocused(int resId) {
        mFocusedRes = resId;
        updateIndicator(getCurrentItem());
    }

    /** 其他页圆点的图片 */
    public void setNormal(int resId) {
        mNormalRes = resId;
        updateIndicator(getCurrentItem());
    }

    /** 是否自动切换 */
    public void setChange(boolean change) {
        mChange = change;
        schedule();
    }

    public void onResume() {
        mResumed = true;
        updateIndicator(getCurrentItem());
        schedule();
    }

    public void onPause() {
        mResumed = false;
        // Drops any pending advance. schedule will not post again until onResume sets mResumed
        // back to true.
        removeCallbacks(mNext);
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mChange && mResumed) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index bits, so a second finger arrives as ACTION_POINTER_DOWN
        // and leaves mTouching unchanged.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            // The next automatic change comes a full interval after the finger lifts.
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mDots.size(); i++) {
            int res = i == position ? mFocusedRes : mNormalRes;
            // A resource id of 0 means none has been set yet, so that dot keeps its current image.
            if (res != 0) {
                mDots.get(i).setImageResource(res);
            }
        }
        if (mNoteText != null) {
            PagerAdapter adapter = getAdapter();
            // A position at or past the adapter's count, or no adapter, gives a null title, which
            // hides the note text.
            CharSequence title = adapter != null && position < adapter.getCount() ? adapter.getPageTitle(position) : null;
            mNoteText.setText(title);
            mNoteText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
