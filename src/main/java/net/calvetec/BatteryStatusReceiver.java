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

/**
 * Refreshes MainActivity from a battery broadcast: either the charging layout with a time-to-full
 * estimate and one spinning ring, or the discharging layout with a remaining-time estimate.
 */
public class BatteryStatusReceiver extends BroadcastReceiver {
    final MainActivity activity;

    public BatteryStatusReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Charging comes from BatteryInfo, not from this intent. Only level and scale are read
        // from the extras.
        boolean charging = BatteryInfo.isCharging(564564);
        Bundle extras = intent.getExtras();
        // Whole percent, truncated: level 50 with scale 200 gives 25.
        int level = (int) ((float) extras.getInt("level") / extras.getInt("scale") * 100.0F);
        if (charging) {

            // MainCleanClickListener forwards this as the "isPlugged" extra; the discharging
            // branch resets it to false.
            this.activity.isDrawerOpened = true;
            int profile = PowerProfileStore.getInstance().getPowerProfile();
            // Profiles other than 2, 3 and 5 leave batteryImage unchanged.
            if(profile == 2) {
                this.activity.batteryImage.setImageResource(R.drawable.l4);
            } else if(profile == 3) {
                this.activity.batteryImage.setImageResource(R.drawable.l6);
            } else if(profile == 5) {
                this.activity.batteryImage.setImageResource(R.drawable.l8);
            }


            this.activity.titleText.setText(this.activity.getString(R.string.e6));
            this.activity.cardLayout.setVisibility(View.GONE);
            this.activity.footerLayout.setVisibility(View.VISIBLE);

            // Estimated time in minutes, shown as hours and minutes
            int currentMinutes = (int)(Sizes.smallSize * (100 - level));
            // The time scales with the missing percent. Below 60 the hours field shows "00"; at
            // 135 minutes the fields show "02" and "15".
            if(currentMinutes < 60) {
                this.activity.chargeText.setText("00");
                if(currentMinutes < 10) {
                    this.activity.timeText.setText("0" + currentMinutes);
                }else {
                    this.activity.timeText.setText("" + currentMinutes);
                }
                // lastLevel and lastPlugState keep the hours and minutes just displayed.
                this.activity.lastLevel = 0;
                this.activity.lastPlugState = currentMinutes;
            } else {
                int hours = currentMinutes / 60;
                int minutes = currentMinutes % 60;

                this.activity.chargeText.setText("0" + hours);
                if(minutes < 10) {
                    this.activity.timeText.setText("0" + minutes);
                }else {
                    this.activity.timeText.setText("" + minutes);
                }
                this.activity.lastLevel = hours;
                this.activity.lastPlugState = minutes;
            }


            // Bands: below 80 spins batteryStatusIcon, 80 to 98 lightningIcon, and 99 or more
            // powerIcon. Only the matching icon is made visible.
            if (level < 80) {
                this.activity.rateIcon.setImageResource(R.drawable.kz);
                this.activity.tipIcon.setImageResource(R.drawable.kw);
                this.activity.batteryIcon.setImageResource(R.drawable.kx);

                this.activity.moreIcon.setImageResource(R.drawable.ko);
                this.activity.chargeIcon.setImageResource(R.drawable.km);



                this.activity.batteryStatusIcon.setVisibility(View.VISIBLE);
                this.activity.lightningIcon.setVisibility(View.GONE);
                this.activity.powerIcon.setVisibility(View.GONE);

                // All three animators are ended before a new one starts, because each repeats
                // forever and would otherwise keep turning a hidden ring.
                if(this.activity.fadeAnimator != null && this.activity.fadeAnimator.isRunning()) {
                    this.activity.fadeAnimator.end();
                }
                if(this.activity.slideAnimator != null && this.activity.slideAnimator.isRunning()) {
                    this.activity.slideAnimator.end();
                }
                if(this.activity.bounceAnimator != null && this.activity.bounceAnimator.isRunning()) {
                    this.activity.bounceAnimator.end();
                }

                // The value runs from 0 to 360 in 1000 ms with a linear interpolator, giving one
                // steady turn per second until ended.
                this.activity.fadeAnimator = ValueAnimator.ofInt(0, 360).setDuration(1000);
                this.activity.fadeAnimator.addUpdateListener(new RingOneUpdateListener(this));
                this.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
                this.activity.fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.activity.fadeAnimator.start();

            } else if (level < 99) {
                this.activity.rateIcon.setImageResource(R.drawable.kz);
                this.activity.tipIcon.setImageResource(R.drawable.kv);
                this.activity.batteryIcon.setImageResource(R.drawable.kx);

                this.activity.moreIcon.setImageResource(R.drawable.km);
                this.activity.chargeIcon.setImageResource(R.drawable.km);



                this.activity.batteryStatusIcon.setVisibility(View.GONE);
                this.activity.lightningIcon.setVisibility(View.VISIBLE);
                this.activity.powerIcon.setVisibility(View.GONE);

                if(this.activity.fadeAnimator != null && this.activity.fadeAnimator.isRunning()) {
                    this.activity.fadeAnimator.end();
                }
                if(this.activity.slideAnimator != null && this.activity.slideAnimator.isRunning()) {
                    this.activity.slideAnimator.end();
                }
                if(this.activity.bounceAnimator != null && this.activity.bounceAnimator.isRunning()) {
                    this.activity.bounceAnimator.end();
                }
                // Same setup as the first ring, but it drives lightningIcon through
                // RingTwoUpdateListener.
                this.activity.slideAnimator = ValueAnimator.ofInt(0, 360).setDuration(1000);
                this.activity.slideAnimator.addUpdateListener(new RingTwoUpdateListener(this));
                this.activity.slideAnimator.setInterpolator(new LinearInterpolator());
                this.activity.slideAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.activity.slideAnimator.start();
            } else {
                this.activity.rateIcon.setImageResource(R.drawable.ky);
                this.activity.tipIcon.setImageResource(R.drawable.kv);
                this.activity.batteryIcon.setImageResource(R.drawable.kx);

                this.activity.moreIcon.setImageResource(R.drawable.km);
                this.activity.chargeIcon.setImageResource(R.drawable.km);


                this.activity.batteryStatusIcon.setVisibility(View.GONE);
                this.activity.lightningIcon.setVisibility(View.GONE);
                this.activity.powerIcon.setVisibility(View.VISIBLE);

                if(this.activity.fadeAnimator != null && this.activity.fadeAnimator.isRunning()) {
                    this.activity.fadeAnimator.end();
                }
                if(this.activity.slideAnimator != null && this.activity.slideAnimator.isRunning()) {
                    this.activity.slideAnimator.end();
                }
                if(this.activity.bounceAnimator != null && this.activity.bounceAnimator.isRunning()) {
                    this.activity.bounceAnimator.end();
                }

                // Same setup again, this time driving powerIcon through RingThreeUpdateListener.
                this.activity.bounceAnimator = ValueAnimator.ofInt(0, 360).setDuration(1000);
                this.activity.bounceAnimator.addUpdateListener(new RingThreeUpdateListener(this));
                this.activity.bounceAnimator.setInterpolator(new LinearInterpolator());
                this.activity.bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.activity.bounceAnimator.start();
            }
        } else {
            // Not charging: every ring is hidden and every animator stopped, so no infinite
            // animation outlives the charging layout.
            this.activity.batteryStatusIcon.setVisibility(View.GONE);
            this.activity.lightningIcon.setVisibility(View.GONE);
            this.activity.powerIcon.setVisibility(View.GONE);

            if(this.activity.fadeAnimator != null && this.activity.fadeAnimator.isRunning()) {
                this.activity.fadeAnimator.end();
            }
            if(this.activity.slideAnimator != null && this.activity.slideAnimator.isRunning()) {
                this.activity.slideAnimator.end();
            }
            if(this.activity.bounceAnimator != null && this.activity.bounceAnimator.isRunning()) {
                this.activity.bounceAnimator.end();
            }

            // The image is picked by quarter: up to 25, up to 50, up to 75, and above 75.
            if(level <= 25) {
                this.activity.batteryImage.setImageResource(R.drawable.i3);
            }else if (level <= 50) {
                this.activity.batteryImage.setImageResource(R.drawable.i1);
            }else if (level <= 75) {
                this.activity.batteryImage.setImageResource(R.drawable.i2);
            }else {
                this.activity.batteryImage.setImageResource(R.drawable.i0);
            }

            this.activity.titleText.setText(this.activity.getString(R.string.fu));

            this.activity.levelText.setText("" + level);
            // 5 * 60 * 1000 = 300000 ms. A last scan older than five minutes selects R.string.dx;
            // otherwise R.string.e0.
            if(System.currentTimeMillis() - PowerProfileStore.getInstance().getLastScanTime() > 5 * 60 * 1000) {
                this.activity.percentText.setText(this.activity.getString(R.string.dx));
            }else {
                this.activity.percentText.setText(this.activity.getString(R.string.e0));
            }


            this.activity.cardLayout.setVisibility(View.VISIBLE);
            this.activity.footerLayout.setVisibility(View.GONE);

            // Estimated time in minutes, shown as hours and minutes
            int currentMinutes = (int)(Sizes.largeSize * level);
            // The remaining time grows with the level itself. Unlike the charging branch, the
            // fields are not zero-padded, so 7 minutes shows as "7".
            if(currentMinutes < 60) {
                this.activity.subtitleText.setText("00");
                this.activity.statusText.setText("" + currentMinutes);

                this.activity.lastLevel = 0;
                this.activity.lastPlugState = currentMinutes;
            } else {
                int hours = currentMinutes / 60;
                int minutes = currentMinutes % 60;
                this.activity.subtitleText.setText("" + hours);
                this.activity.statusText.setText("" + minutes);
                this.activity.lastLevel = hours;
                this.activity.lastPlugState = minutes;
            }

            // Cleared only after the discharging layout has been applied.
            this.activity.isDrawerOpened = false;
        }
    }
}
