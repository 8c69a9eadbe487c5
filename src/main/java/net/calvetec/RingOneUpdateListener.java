package net.calvetec;

import android.animation.ValueAnimator;

/**
 * Turns batteryStatusIcon to each animated angle from 0 to 360.
 */
class RingOneUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BatteryStatusReceiver receiver;

    RingOneUpdateListener(BatteryStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (Integer)animation.getAnimatedValue();
        this.receiver.activity.batteryStatusIcon.setRotation(angle);
    }
}
