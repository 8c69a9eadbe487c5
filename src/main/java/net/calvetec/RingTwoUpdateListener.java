package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.MainActivity;

/**
 * Update listener for the slide animator that BatteryStatusReceiver starts from 80% to 98% while
 * charging. Each frame sets lightningIcon's rotation in degrees to the animated 0 to 360 value.
 */
class RingTwoUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BatteryStatusReceiver receiver;

    RingTwoUpdateListener(BatteryStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (Integer)animation.getAnimatedValue();
        MainActivity.getLightningIcon(this.receiver.activity).setRotation(angle);
    }
}
