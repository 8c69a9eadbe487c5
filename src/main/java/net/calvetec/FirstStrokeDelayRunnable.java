/*
 * Runnable that starts the check mark's first stroke through TickView.startFirstStroke whenever it
 * runs; whoever posts it sets the delay.
 */
package net.calvetec;

import com.fast.charge.pro.view.TickView;

/**
 * Posted 200 ms into the tick view's play animation; starts the first stroke of the check mark.
 */
public class FirstStrokeDelayRunnable implements Runnable {
    final TickView tickView;

    public FirstStrokeDelayRunnable(TickView tickView) {
        this.tickView = tickView;
    }

    public void run() {
        TickView.startFirstStroke(this.tickView);
    }
}
