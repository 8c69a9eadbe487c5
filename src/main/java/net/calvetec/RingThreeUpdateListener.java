package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.MainActivity;

/**
 * Update listener for the bounce animator that BatteryStatusReceiver starts at 99% and above while
 * charging. Each frame sets powerIcon's rotation in degrees to the animated 0 to 360 value.
 */
class RingThreeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BatteryStatusReceiver receiver;

    RingThreeUpdateListener(BatteryStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (Integer)animation.getAnimatedValue();
        MainActivity.getPowerIcon(this.receiver.activity).setRotation(angle);
    }
}
