/*
 * Splash screen that fades an image in from alpha 0.1 to 1.0 over 2000 ms. When the animation
 * ends, it opens HomeActivity and finishes itself.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.lanrelor.wlyy.R;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.activitys.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    private ImageView welcomeImage;

    /**
     * Finishing right after the start removes the splash from the back stack, so pressing back on
     * HomeActivity does not return here.
     */
    private void startActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.update(this);
        setContentView(R.layout.layout_welcome1);

        welcomeImage = (ImageView) findViewById(R.id.welcome_imageview);
        // The fade starts at 0.1, not 0, so the image is faintly visible from the first frame.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(2000);
        welcomeImage.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // The move to HomeActivity depends entirely on this callback, so it happens once the
            // 2000 ms fade completes.
            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity();
            }
        });

    }

}
