/*
 * Scales MainActivity's logo image evenly on both axes from each frame of a float animator. A
 * value of 1 shows the logo at its laid-out size, and 0 shrinks it to nothing.
 */
package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.MainActivity;

public class MainScaleListener implements ValueAnimator.AnimatorUpdateListener{

    final MainActivity activity;

    public MainScaleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        MainActivity.getLogoImage(activity).setScaleX(animatedValue);
        MainActivity.getLogoImage(activity).setScaleY(animatedValue);
    }
}
