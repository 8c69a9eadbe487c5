/*
 * Calls CleanActivity.showResult when the observed animation ends. Animator.cancel also triggers
 * onAnimationEnd, so a cancelled animation shows the result as well.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanEndListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    public CleanEndListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CleanActivity.showResult(activity);
    }
}
