package net.calvetec;

import android.animation.ValueAnimator;

import com.fast.charge.pro.activity.MainActivity;

/**
 * Update listener for the fade animator that BatteryStatusReceiver starts below 80% while
 * charging. Each frame sets batteryStatusIcon's rotation in degrees to the animated 0 to 360
 * value.
 */
class RingOneUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BatteryStatusReceiver receiver;

    RingOneUpdateListener(BatteryStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (Integer)animation.getAnimatedValue();
        MainActivity.getBatteryStatusIcon(this.receiver.activity).setRotation(angle);
    }
}
