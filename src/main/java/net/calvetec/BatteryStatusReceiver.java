/*
 * Redraws MainActivity's battery screen each time a broadcast arrives, using the intent's level
 * and scale extras and BatteryInfo's charging flag. The charging branch shows the footer, a
 * time-to-full estimate and one spinning ring chosen by level. The other branch hides all three
 * rings, shows the card with a level-based battery image, and shows a time-left estimate. Both
 * branches first end whichever of MainActivity's three shared animators is running, so after a
 * charging update only the newly started ring animator runs. The hours and minutes shown are also
 * written back into MainActivity through its static setters.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.tenx.battery.saver.R;

public class BatteryStatusReceiver extends BroadcastReceiver {
    /**
     * Screen whose views and animator slots every update reads and replaces; the ring update
     * listeners reach the icons through this same field.
     */
    final MainActivity activity;

    public BatteryStatusReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Charging state comes from BatteryInfo, not from this intent, so the flag and the level
        // below come from different sources.
        boolean charging = BatteryInfo.isCharging(564564);
        Bundle extras = intent.getExtras();
        // Float division keeps the fraction that int division would lose: level 45 of scale 100
        // gives 0.45 × 100 = 45, and 150 of 200 gives 75. The cast truncates, so 2 of 3 gives 66.
        int level = (int) ((float) extras.getInt("level") / extras.getInt("scale") * 100.0F);
        if (charging) {

            MainActivity.setPlugged(this.activity, true);
            // Only profiles 2, 3 and 5 change the battery image; any other value leaves the image
            // from the previous update in place.
            int profile = ScanStore.getInstance().getPowerProfile();
            if(profile == 2) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.l4);
            } else if(profile == 3) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.l6);
            } else if(profile == 5) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.l8);
            }


            MainActivity.getTitleText(this.activity).setText(this.activity.getString(R.string.e6));
            // Charging layout hides the card and shows the footer; the not-charging branch below
            // does the reverse.
            MainActivity.getCardLayout(this.activity).setVisibility(View.GONE);
            MainActivity.getFooterLayout(this.activity).setVisibility(View.VISIBLE);

            // Estimated time in minutes, shown as hours and minutes
            int currentMinutes = (int)(TimeEstimates.chargeMinutesPerPercent * (100 - level));
            // The estimate is minutes-per-percent times the percent still to fill. For example, at
            // 1.5 minutes per percent and level 70, 1.5 × 30 = 45, which is under 60, so the hours
            // text is "00" and the minutes text is "45".
            if(currentMinutes < 60) {
                MainActivity.getChargeText(this.activity).setText("00");
                // Pads single-digit minutes to two characters, so 7 shows as "07".
                if(currentMinutes < 10) {
                    MainActivity.getTimeText(this.activity).setText("0" + currentMinutes);
                }else {
                    MainActivity.getTimeText(this.activity).setText("" + currentMinutes);
                }
                // currentBatteryLevel and batteryStatus keep the hours and minutes just displayed.
                MainActivity.setCurrentBatteryLevel(this.activity, 0);
                MainActivity.setBatteryStatus(this.activity, currentMinutes);
            } else {
                // Splits into hours and minutes: 135 minutes gives 2 and 15, shown as "02" and
                // "15" because the hours text always gets one leading zero.
                int hours = currentMinutes / 60;
                int minutes = currentMinutes % 60;

                MainActivity.getChargeText(this.activity).setText("0" + hours);
                if(minutes < 10) {
                    MainActivity.getTimeText(this.activity).setText("0" + minutes);
                }else {
                    MainActivity.getTimeText(this.activity).setText("" + minutes);
                }
                MainActivity.setCurrentBatteryLevel(this.activity, hours);
                MainActivity.setBatteryStatus(this.activity, minutes);
            }


            // Level bands pick the ring. Below 80, batteryStatusIcon spins on the fade animator;
            // 80 to 98, lightningIcon spins on the slide animator; 99 and above, powerIcon spins
            // on the bounce animator.
            if (level < 80) {
                MainActivity.getRateIcon(this.activity).setImageResource(R.drawable.kz);
                MainActivity.getTipIcon(this.activity).setImageResource(R.drawable.kw);
                MainActivity.getBatteryIcon(this.activity).setImageResource(R.drawable.kx);

                MainActivity.getMoreIcon(this.activity).setImageResource(R.drawable.ko);
                MainActivity.getChargeIcon(this.activity).setImageResource(R.drawable.km);



                // Exactly one of the three ring icons is visible while charging; the other two are
                // hidden.
                MainActivity.getBatteryStatusIcon(this.activity).setVisibility(View.VISIBLE);
                MainActivity.getLightningIcon(this.activity).setVisibility(View.GONE);
                MainActivity.getPowerIcon(this.activity).setVisibility(View.GONE);

                // Ends any running animator before a new one is stored. Replacing the slot's
                // reference would not stop an infinitely repeating animator, and its listener
                // would keep rotating its icon. The null checks cover slots that have not been set
                // yet.
                if(MainActivity.getFadeAnimator(this.activity) != null && MainActivity.getFadeAnimator(this.activity).isRunning()) {
                    MainActivity.getFadeAnimator(this.activity).end();
                }
                if(MainActivity.getSlideAnimator(this.activity) != null && MainActivity.getSlideAnimator(this.activity).isRunning()) {
                    MainActivity.getSlideAnimator(this.activity).end();
                }
                if(MainActivity.getBounceAnimator(this.activity) != null && MainActivity.getBounceAnimator(this.activity).isRunning()) {
                    MainActivity.getBounceAnimator(this.activity).end();
                }

                // A fresh 0 to 360 int animator with a one-second linear cycle, repeated forever.
                // RingOneUpdateListener turns each value into batteryStatusIcon's rotation, giving
                // one turn per second until a later update ends it.
                MainActivity.setFadeAnimator(this.activity, ValueAnimator.ofInt(0, 360).setDuration(1000));
                MainActivity.getFadeAnimator(this.activity).addUpdateListener(new RingOneUpdateListener(this));
                MainActivity.getFadeAnimator(this.activity).setInterpolator(new LinearInterpolator());
                MainActivity.getFadeAnimator(this.activity).setRepeatCount(ValueAnimator.INFINITE);
                MainActivity.getFadeAnimator(this.activity).start();

            } else if (level < 99) {
                // The 80 to 98 band uses the same reset, but starts the slide animator, which
                // RingTwoUpdateListener applies to lightningIcon.
                MainActivity.getRateIcon(this.activity).setImageResource(R.drawable.kz);
                MainActivity.getTipIcon(this.activity).setImageResource(R.drawable.kv);
                MainActivity.getBatteryIcon(this.activity).setImageResource(R.drawable.kx);

                MainActivity.getMoreIcon(this.activity).setImageResource(R.drawable.km);
                MainActivity.getChargeIcon(this.activity).setImageResource(R.drawable.km);



                MainActivity.getBatteryStatusIcon(this.activity).setVisibility(View.GONE);
                MainActivity.getLightningIcon(this.activity).setVisibility(View.VISIBLE);
                MainActivity.getPowerIcon(this.activity).setVisibility(View.GONE);

                if(MainActivity.getFadeAnimator(this.activity) != null && MainActivity.getFadeAnimator(this.activity).isRunning()) {
                    MainActivity.getFadeAnimator(this.activity).end();
                }
                if(MainActivity.getSlideAnimator(this.activity) != null && MainActivity.getSlideAnimator(this.activity).isRunning()) {
                    MainActivity.getSlideAnimator(this.activity).end();
                }
                if(MainActivity.getBounceAnimator(this.activity) != null && MainActivity.getBounceAnimator(this.activity).isRunning()) {
                    MainActivity.getBounceAnimator(this.activity).end();
                }
                MainActivity.setSlideAnimator(this.activity, ValueAnimator.ofInt(0, 360).setDuration(1000));
                MainActivity.getSlideAnimator(this.activity).addUpdateListener(new RingTwoUpdateListener(this));
                MainActivity.getSlideAnimator(this.activity).setInterpolator(new LinearInterpolator());
                MainActivity.getSlideAnimator(this.activity).setRepeatCount(ValueAnimator.INFINITE);
                MainActivity.getSlideAnimator(this.activity).start();
            } else {
                // At 99 and above, the bounce animator drives powerIcon through
                // RingThreeUpdateListener.
                MainActivity.getRateIcon(this.activity).setImageResource(R.drawable.ky);
                MainActivity.getTipIcon(this.activity).setImageResource(R.drawable.kv);
                MainActivity.getBatteryIcon(this.activity).setImageResource(R.drawable.kx);

                MainActivity.getMoreIcon(this.activity).setImageResource(R.drawable.km);
                MainActivity.getChargeIcon(this.activity).setImageResource(R.drawable.km);


                MainActivity.getBatteryStatusIcon(this.activity).setVisibility(View.GONE);
                MainActivity.getLightningIcon(this.activity).setVisibility(View.GONE);
                MainActivity.getPowerIcon(this.activity).setVisibility(View.VISIBLE);

                if(MainActivity.getFadeAnimator(this.activity) != null && MainActivity.getFadeAnimator(this.activity).isRunning()) {
                    MainActivity.getFadeAnimator(this.activity).end();
                }
                if(MainActivity.getSlideAnimator(this.activity) != null && MainActivity.getSlideAnimator(this.activity).isRunning()) {
                    MainActivity.getSlideAnimator(this.activity).end();
                }
                if(MainActivity.getBounceAnimator(this.activity) != null && MainActivity.getBounceAnimator(this.activity).isRunning()) {
                    MainActivity.getBounceAnimator(this.activity).end();
                }

                MainActivity.setBounceAnimator(this.activity, ValueAnimator.ofInt(0, 360).setDuration(1000));
                MainActivity.getBounceAnimator(this.activity).addUpdateListener(new RingThreeUpdateListener(this));
                MainActivity.getBounceAnimator(this.activity).setInterpolator(new LinearInterpolator());
                MainActivity.getBounceAnimator(this.activity).setRepeatCount(ValueAnimator.INFINITE);
                MainActivity.getBounceAnimator(this.activity).start();
            }
        } else {
            // Not charging: hide every ring and end all three animators, so no ring keeps spinning
            // after charging stops.
            MainActivity.getBatteryStatusIcon(this.activity).setVisibility(View.GONE);
            MainActivity.getLightningIcon(this.activity).setVisibility(View.GONE);
            MainActivity.getPowerIcon(this.activity).setVisibility(View.GONE);

            if(MainActivity.getFadeAnimator(this.activity) != null && MainActivity.getFadeAnimator(this.activity).isRunning()) {
                MainActivity.getFadeAnimator(this.activity).end();
            }
            if(MainActivity.getSlideAnimator(this.activity) != null && MainActivity.getSlideAnimator(this.activity).isRunning()) {
                MainActivity.getSlideAnimator(this.activity).end();
            }
            if(MainActivity.getBounceAnimator(this.activity) != null && MainActivity.getBounceAnimator(this.activity).isRunning()) {
                MainActivity.getBounceAnimator(this.activity).end();
            }

            // Quarter bands for the image: up to 25, 26 to 50, 51 to 75, above 75. Level 60
            // therefore selects i2.
            if(level <= 25) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.i3);
            }else if (level <= 50) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.i1);
            }else if (level <= 75) {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.i2);
            }else {
                MainActivity.getBatteryImage(this.activity).setImageResource(R.drawable.i0);
            }

            MainActivity.getTitleText(this.activity).setText(this.activity.getString(R.string.fu));

            MainActivity.getLevelText(this.activity).setText("" + level);
            // The percent text depends on the age of the last scan against 5 × 60 × 1000 = 300000
            // ms. A scan six minutes old selects dx; one two minutes old selects e0.
            if(System.currentTimeMillis() - ScanStore.getInstance().getLastScanTime() > 5 * 60 * 1000) {
                MainActivity.getPercentText(this.activity).setText(this.activity.getString(R.string.dx));
            }else {
                MainActivity.getPercentText(this.activity).setText(this.activity.getString(R.string.e0));
            }


            MainActivity.getCardLayout(this.activity).setVisibility(View.VISIBLE);
            MainActivity.getFooterLayout(this.activity).setVisibility(View.GONE);

            // Estimated time in minutes, shown as hours and minutes
            int currentMinutes = (int)(TimeEstimates.dischargeMinutesPerPercent * level);
            // The time-left estimate is minutes-per-percent times the current level. At 2.0 per
            // percent and level 40, 80 minutes shows as subtitle "1" and status "20". Unlike the
            // charging branch there is no zero padding, so 5 minutes shows "5".
            if(currentMinutes < 60) {
                MainActivity.getSubtitleText(this.activity).setText("00");
                MainActivity.getStatusText(this.activity).setText("" + currentMinutes);

                MainActivity.setCurrentBatteryLevel(this.activity, 0);
                MainActivity.setBatteryStatus(this.activity, currentMinutes);
            } else {
                int hours = currentMinutes / 60;
                int minutes = currentMinutes % 60;
                MainActivity.getSubtitleText(this.activity).setText("" + hours);
                MainActivity.getStatusText(this.activity).setText("" + minutes);
                MainActivity.setCurrentBatteryLevel(this.activity, hours);
                MainActivity.setBatteryStatus(this.activity, minutes);
            }

            // The plugged flag is cleared last in this branch, whereas the charging branch sets it
            // first; MainCleanClickListener reads it through isPlugged.
            MainActivity.setPlugged(this.activity, false);
        }
    }
}
