/*
 * Runs a card flip between the image views of two PhotoViewAttacher objects as two chained
 * ObjectAnimators. The first half turns the from view with acceleration. Its end listener hides
 * that view, resets its rotation, shows the to view and starts the decelerating second half, so
 * the second half never starts before the first one ends.
 */
package com.pelvofen.widget.imagemap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 正反面翻转: from 的图片绕 Y 轴从 start 转到 end 后隐藏, to 的图片显示并从 -end 转回 start.
 */
public class AnimationAply {

    private static final long DURATION = 300;

    public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, final float start, final float end) {
        final ImageView fromView = from.getImageView();
        final ImageView toView = to.getImageView();
        // Camera distance scaled by screen density keeps the flip's perspective the same on every
        // screen and keeps it from looking stretched.
        float distance = 8000 * fromView.getResources().getDisplayMetrics().density;
        fromView.setCameraDistance(distance);
        toView.setCameraDistance(distance);
        ObjectAnimator first = ObjectAnimator.ofFloat(fromView, View.ROTATION_Y, start, end);
        first.setDuration(DURATION);
        first.setInterpolator(new AccelerateInterpolator());
        first.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
                // Resets the rotation so the hidden view is upright if it is shown again.
                fromView.setRotationY(start);
                toView.setVisibility(View.VISIBLE);
                // Starting at -end lets the new face continue the turn in the same direction. With
                // start 0 and end 90, the first view turns from 0 to 90 and the second from -90 to
                // 0.
                ObjectAnimator second = ObjectAnimator.ofFloat(toView, View.ROTATION_Y, -end, start);
                second.setDuration(DURATION);
                second.setInterpolator(new DecelerateInterpolator());
                second.start();
            }
        });
        first.start();
    }
}
