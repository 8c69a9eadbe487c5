package net.calvetec;

import android.animation.ValueAnimator;

/**
 * Turns lightningIcon to each animated angle from 0 to 360.
 */
class RingTwoUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BatteryStatusReceiver receiver;

    RingTwoUpdateListener(BatteryStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (Integer)animation.getAnimatedValue();
        this.receiver.activity.lightningIcon.setRotation(angle);
    }
}
