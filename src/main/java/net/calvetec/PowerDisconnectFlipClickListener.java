/*
 * Flips the result card when clicked. It logs an analytics event, turns the result layout 180
 * degrees about Y in advance, builds a card flip animator over the card layout and runs a
 * two-second rotation of -180 degrees. It then asks the activity to reload its second ad. When the
 * flip finishes, PowerDisconnectFlipEndListener continues the sequence.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerDisconnectActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerDisconnectFlipClickListener
        implements View.OnClickListener
{
    final PowerDisconnectActivity activity;

    public PowerDisconnectFlipClickListener(PowerDisconnectActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MyApp.logEvent(DecodedStrings.powerDisconnectFlipEvent, null, null);
        PowerDisconnectActivity.getResultLayout(this.activity).setRotationY(180.0F);
        CardFlipAnimator viewAnimator = new CardFlipAnimatorBuilder(PowerDisconnectActivity.getCardLayout(this.activity)).setViewIds(R.id.i6, R.id.ia).setAxis(2).setScale(1.0F).build();
        viewAnimator.setReversed(false);
        viewAnimator.rotate(2, -180.0F, 2000, new PowerDisconnectFlipEndListener(this));
        PowerDisconnectActivity.reloadSecondAd(this.activity);
    }
}
