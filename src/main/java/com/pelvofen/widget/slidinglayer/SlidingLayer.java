/*
 * A FrameLayout panel that hides by shifting its full width or height off one edge and slides back
 * to translation zero when opened. The edge comes from the stickTo attribute, read once in the
 * constructor. closedX and closedY turn that edge into an offset, and move either animates to the
 * offset or jumps there. mOpened is set before each move, so the end action of a close and
 * onSizeChanged can tell whether the layer should still be hidden.
 */
package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.lanrelor.wlyy.R;

/**
 * 从屏幕一侧滑入、覆盖在其他内容上的面板. 开始时关闭 (移出可见区域), openLayer/closeLayer 切换.
 * 属性 stickTo: right (默认), left, top, bottom.
 */
public class SlidingLayer extends FrameLayout {

    public static final int STICK_TO_RIGHT = 0;
    public static final int STICK_TO_LEFT = 1;
    public static final int STICK_TO_TOP = 2;
    public static final int STICK_TO_BOTTOM = 3;

    private static final long DURATION = 250;

    private final int mStickTo;
    private boolean mOpened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingLayer);
        mStickTo = a.getInt(R.styleable.SlidingLayer_stickTo, STICK_TO_RIGHT);
        a.recycle();
        // Starts hidden; once a size is known, onSizeChanged moves it to its closed offset so the
        // first open can slide in.
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void openLayer(boolean smoothAnim) {
        mOpened = true;
        setVisibility(VISIBLE);
        // Raised above its siblings so the open layer covers them.
        bringToFront();
        move(0, 0, smoothAnim, null);
    }

    public void closeLayer(boolean smoothAnim) {
        mOpened = false;
        move(closedX(), closedY(), smoothAnim, new Runnable() {
            @Override
            public void run() {
                // Checked again because an openLayer call may have set mOpened back to true by the
                // time this runs.
                if (!mOpened) {
                    setVisibility(INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A closed layer's offset depends on its size, so it is reapplied on every resize; an open
        // layer stays at zero.
        if (!mOpened) {
            setTranslationX(closedX());
            setTranslationY(closedY());
        }
    }

    /**
     * Horizontal closed offset, e.g. width 300 gives 300 for right and -300 for left; top, bottom
     * or any other stickTo value gives 0.
     */
    private float closedX() {
        switch (mStickTo) {
            case STICK_TO_RIGHT:
                return getWidth();
            case STICK_TO_LEFT:
                return -getWidth();
            default:
                return 0;
        }
    }

    /**
     * Vertical counterpart, e.g. height 500 gives -500 for top and 500 for bottom, and 0
     * otherwise.
     */
    private float closedY() {
        switch (mStickTo) {
            case STICK_TO_TOP:
                return -getHeight();
            case STICK_TO_BOTTOM:
                return getHeight();
            default:
                return 0;
        }
    }

    private void move(float x, float y, boolean smoothAnim, Runnable end) {
        // Stops any running slide so that two animations never fight over the translation.
        animate().cancel();
        // Before the first layout the width is 0, so the values are set at once and the end action
        // runs synchronously.
        if (smoothAnim && getWidth() > 0) {
            ViewPropertyAnimator animator = animate().translationX(x).translationY(y).setDuration(DURATION);
            if (end != null) {
                animator.withEndAction(end);
            }
            animator.start();
        } else {
            setTranslationX(x);
            setTranslationY(y);
            if (end != null) {
                end.run();
            }
        }
    }
}
