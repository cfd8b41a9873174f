/*
 * Stand-in for android.support.v4.widget.DrawerLayout (support library newer than the served
 * com.google.android:support-v4:r7). Own code, called members only: a FrameLayout whose children
 * with layout_gravity left/start or right/end are drawers, hidden until openDrawer(gravity) shows
 * that drawer over the dimmed content; a tap on the content beside the drawer closes it.
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    private static final int SCRIM_COLOR = 0x99000000;
    private static final long DURATION = 200;

    private View mOpenDrawer;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                // a drawer takes the touches that fall on it, so they never reach the content
                child.setClickable(true);
                child.setVisibility(GONE);
            }
        }
    }

    /** Shows the drawer that sticks to the given edge (Gravity.LEFT/RIGHT/START/END). */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(absoluteHorizontal(gravity));
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (mOpenDrawer != null && mOpenDrawer != drawer) {
            mOpenDrawer.setVisibility(GONE);
        }
        mOpenDrawer = drawer;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        int width = drawer.getWidth() > 0 ? drawer.getWidth() : getWidth();
        drawer.setTranslationX(absoluteHorizontal(gravity) == Gravity.LEFT ? -width : width);
        drawer.animate().translationX(0).setDuration(DURATION).start();
        invalidate();
    }

    /**
     * Unlike the support library's DrawerLayout, which slides a drawer shut and offers public
     * closeDrawer methods, this stub has no public close and hides the drawer at once, only after
     * a tap beside it.
     */
    private void closeDrawer() {
        if (mOpenDrawer != null) {
            mOpenDrawer.animate().cancel();
            mOpenDrawer.setTranslationX(0);
            mOpenDrawer.setVisibility(GONE);
            mOpenDrawer = null;
            invalidate();
        }
    }

    private int absoluteHorizontal(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int g = absoluteHorizontal(((LayoutParams) child.getLayoutParams()).gravity);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    private View findDrawer(int absoluteGravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteHorizontal(((LayoutParams) child.getLayoutParams()).gravity) == absoluteGravity) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (mOpenDrawer != null && !isDrawer(child)) {
            canvas.drawColor(SCRIM_COLOR);
        }
        return result;
    }

    private boolean outsideOpenDrawer(MotionEvent ev) {
        return mOpenDrawer != null
                && (ev.getX() < mOpenDrawer.getLeft() + mOpenDrawer.getTranslationX()
                || ev.getX() > mOpenDrawer.getRight() + mOpenDrawer.getTranslationX());
    }

    /**
     * Touches here only close an open drawer; no edge drag or swipe opens or moves a drawer, as it
     * does in the support library.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (outsideOpenDrawer(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOpenDrawer != null) {
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && outsideOpenDrawer(ev)) {
                closeDrawer();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
