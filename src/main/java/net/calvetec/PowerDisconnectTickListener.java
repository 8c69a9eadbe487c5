/*
 * When the tick animation ends, asks the activity to move the tick view to the top, reaching the
 * activity through the owner chain of listeners; the start of the tick does nothing.
 */
package net.calvetec;

import com.fast.charge.pro.activity.PowerDisconnectActivity;

class PowerDisconnectTickListener
        implements TickListener
{
    final PowerDisconnectFlipEndListener owner;

    PowerDisconnectTickListener(PowerDisconnectFlipEndListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onTickEnd()
    {
        this.owner.owner.activity.moveTickViewTop(PowerDisconnectActivity.getTickView(this.owner.owner.activity));
    }

    @Override
    public void onTickStart()
    {
    }
}
