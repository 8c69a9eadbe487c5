/*
 * When the animation it is attached to ends, shows the rate text and the promo layout of the
 * power-disconnect screen; the value 0 is View.VISIBLE.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

public class PowerDisconnectRevealListener extends AnimatorListenerAdapter
{
    final PowerDisconnectActivity activity;

    public PowerDisconnectRevealListener(PowerDisconnectActivity activity)
    {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        PowerDisconnectActivity.getRateText(this.activity).setVisibility(0);
        PowerDisconnectActivity.getPromoLayout(this.activity).setVisibility(0);
    }
}
