/*
 * Runs after the card flip finishes: it makes the tick view visible, starts the tick animation and
 * attaches a PowerDisconnectTickListener. That listener reaches the activity through this object's
 * owner.
 */
package net.calvetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

class PowerDisconnectFlipEndListener extends AnimatorListenerAdapter
{
    final PowerDisconnectFlipClickListener owner;

    PowerDisconnectFlipEndListener(PowerDisconnectFlipClickListener owner)
    {
        this.owner = owner;
    }

    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        // 0 is View.VISIBLE.
        PowerDisconnectActivity.getTickView(this.owner.activity).setVisibility(0);
        PowerDisconnectActivity.getTickView(this.owner.activity).playAnimation();
        PowerDisconnectActivity.getTickView(this.owner.activity).setListener(new PowerDisconnectTickListener(this));
    }
}
