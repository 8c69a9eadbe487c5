/*
 * Receives battery broadcasts for the fast-charging screen and redraws the screen from each one.
 * It shows the level percentage and the temperature, draws a level-scaled bar with a repeating
 * sweep, shows an estimated time to full and sets a group of stage icons. The level picks one of
 * three stages: below 80, from 80 to 98, and 99 or more. Each stage sets five icon images, shows
 * exactly one of three ring views and spins that ring with its own animator. Every animator is
 * stored on the activity through static accessors, so each broadcast ends any running ones before
 * creating their replacements.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.fast.charge.pro.activity.PowerConnectFastActivity;
import com.fast.charge.tenx.battery.saver.R;

public class PowerConnectFastBatteryReceiver extends BroadcastReceiver
{
    /**
     * The activity whose views and animators this receiver updates; the animation listeners it
     * creates also read the activity through this field.
     */
    final PowerConnectFastActivity activity;

    private PowerConnectFastBatteryReceiver(PowerConnectFastActivity activity) {
        this.activity = activity;
    }

    // The second argument is unused.
    public PowerConnectFastBatteryReceiver(PowerConnectFastActivity activity, FastChargeModeClickListener tag) {
        this(activity);
    }

    public void onReceive(Context context, Intent intent)
    {
        Bundle extras = intent.getExtras();
        // These keys are the string values of BatteryManager's level and scale extras.
        int level = extras.getInt("level");
        int scale = extras.getInt("scale");
        // Level over scale, truncated to a whole percentage: level 37 of scale 50 gives 74.
        int batteryLevel = (int) ((float) level / scale * 100.0F);

        PowerConnectFastActivity.getTitleText(this.activity).setText(batteryLevel + "");

        // The temperature extra is in tenths of a degree; dividing by 10 truncates, so 287 shows
        // as 28, and a missing extra gives 0.
        int temp = intent.getIntExtra("temperature", 0) / 10;

        PowerConnectFastActivity.getSubtitleText(this.activity).setText(temp + "");

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) PowerConnectFastActivity.getIconView(this.activity).getLayoutParams();
        // A full charge gives a 164 dp bar; 74 percent gives 74*164/100 = 121 dp after integer
        // division.
        layoutParams.width = DimensionUtils.dpToPx(batteryLevel * 164 / 100);
        PowerConnectFastActivity.getIconView(this.activity).setLayoutParams(layoutParams);

        // The sweep repeats without end, so one still running from an earlier broadcast is ended
        // before it is replaced.
        if ((PowerConnectFastActivity.getFastAnimator(this.activity) != null) && (PowerConnectFastActivity.getFastAnimator(this.activity).isRunning()))
        {
            PowerConnectFastActivity.getFastAnimator(this.activity).end();
        }

        // Sweeps from 0 to the bar width minus 10 dp over two seconds; the repeat count of -1 set
        // below restarts it indefinitely.
        PowerConnectFastActivity.setFastAnimator(this.activity, ValueAnimator.ofInt(0, layoutParams.width - DimensionUtils.dpToPx(10.0F)).setDuration(2000L));

        PowerConnectFastActivity.getFastAnimator(this.activity).addUpdateListener(new PowerConnectFastBarAnimListener(this));
        PowerConnectFastActivity.getFastAnimator(this.activity).setRepeatCount(-1);
        PowerConnectFastActivity.getFastAnimator(this.activity).start();

        PowerConnectFastActivity.getIconView(this.activity).setBackgroundDrawable(GradientFactory.createCardGradient(batteryLevel));

        // Charging minutes per missing percent; the cast truncates the product toward zero.
        int estimatedMinutes = (int) (TimeEstimates.chargeMinutesPerPercent * (100 - batteryLevel));
        // For example, 100 minutes splits into hours 1 and minutes 40, which are shown as 01 and
        // 40 after the padding below.
        int hours = estimatedMinutes / 60;
        int minutes = estimatedMinutes % 60;

        // Hours and minutes are zero-padded to two digits when below 10; values of 10 or more are
        // shown unchanged.
        if (hours < 10)
            PowerConnectFastActivity.getHoursText(this.activity).setText("0" + hours);
        else {
            PowerConnectFastActivity.getHoursText(this.activity).setText(hours + "");
        }
        if (minutes < 10)
            PowerConnectFastActivity.getMinutesText(this.activity).setText("0" + minutes);
        else {
            PowerConnectFastActivity.getMinutesText(this.activity).setText(minutes + "");
        }

        // Levels 0 to 79 take this first branch, 80 to 98 take the second, and 99 and above take
        // the last. Each branch sets its icons, makes only its own ring visible (0 is VISIBLE, 8
        // is GONE) and restarts that ring's spin.
        if (batteryLevel < 80) {
            PowerConnectFastActivity.getCloseIcon(this.activity).setImageResource(R.drawable.jq);
            PowerConnectFastActivity.getWaveIcon(this.activity).setImageResource(R.drawable.km);
            PowerConnectFastActivity.getFlameIcon(this.activity).setImageResource(R.drawable.jp);
            PowerConnectFastActivity.getBoltIcon(this.activity).setImageResource(R.drawable.ko);
            PowerConnectFastActivity.getSparkIcon(this.activity).setImageResource(R.drawable.js);

            (PowerConnectFastActivity.getBatteryIcon(this.activity)).setVisibility(0);
            (PowerConnectFastActivity.getLeafIcon(this.activity)).setVisibility(8);
            (PowerConnectFastActivity.getPlugIcon(this.activity)).setVisibility(8);

            // All three ring animators are ended in every branch, not only the one about to
            // restart, so when the level crosses a stage boundary the previous stage's ring stops
            // spinning.
            if ((PowerConnectFastActivity.getPulseAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getPulseAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getPulseAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getGlowAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getGlowAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getGlowAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getFadeAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getFadeAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getFadeAnimator(this.activity)).end();
            }

            // Runs a one-second linear sweep from 0 to 360 that is used as degrees of rotation and
            // repeats indefinitely, so the battery ring turns once per second at a constant rate.
            PowerConnectFastActivity.setPulseAnimator(this.activity, (ValueAnimator.ofInt(new int[]{0, 360})).setDuration(1000L));

            (PowerConnectFastActivity.getPulseAnimator(this.activity)).addUpdateListener(new PowerConnectFastRingOneAnimListener(this));

            (PowerConnectFastActivity.getPulseAnimator(this.activity)).setInterpolator(new LinearInterpolator());
            (PowerConnectFastActivity.getPulseAnimator(this.activity)).setRepeatCount(-1);
            (PowerConnectFastActivity.getPulseAnimator(this.activity)).start();
        } else if (batteryLevel < 99) {
            // The second stage differs from the first only in its flame and bolt images and in
            // showing the leaf ring instead of the battery ring.
            PowerConnectFastActivity.getCloseIcon(this.activity).setImageResource(R.drawable.jq);
            PowerConnectFastActivity.getWaveIcon(this.activity).setImageResource(R.drawable.km);
            PowerConnectFastActivity.getFlameIcon(this.activity).setImageResource(R.drawable.jo);
            PowerConnectFastActivity.getBoltIcon(this.activity).setImageResource(R.drawable.km);
            PowerConnectFastActivity.getSparkIcon(this.activity).setImageResource(R.drawable.js);

            (PowerConnectFastActivity.getBatteryIcon(this.activity)).setVisibility(8);
            (PowerConnectFastActivity.getLeafIcon(this.activity)).setVisibility(0);
            (PowerConnectFastActivity.getPlugIcon(this.activity)).setVisibility(8);

            if ((PowerConnectFastActivity.getPulseAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getPulseAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getPulseAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getGlowAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getGlowAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getGlowAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getFadeAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getFadeAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getFadeAnimator(this.activity)).end();
            }

            // Uses the same one-turn-per-second spin as the first stage, but it is stored as the
            // glow animator and drives the leaf ring through PowerConnectFastRingTwoAnimListener.
            PowerConnectFastActivity.setGlowAnimator(this.activity, (ValueAnimator.ofInt(new int[]{0, 360})).setDuration(1000L));

            (PowerConnectFastActivity.getGlowAnimator(this.activity)).addUpdateListener(new PowerConnectFastRingTwoAnimListener(this));

            (PowerConnectFastActivity.getGlowAnimator(this.activity)).setInterpolator(new LinearInterpolator());
            (PowerConnectFastActivity.getGlowAnimator(this.activity)).setRepeatCount(-1);
            (PowerConnectFastActivity.getGlowAnimator(this.activity)).start();
        } else {
            // The third stage keeps the second stage's flame and bolt images, changes the spark
            // image and shows only the plug ring.
            PowerConnectFastActivity.getCloseIcon(this.activity).setImageResource(R.drawable.jq);
            PowerConnectFastActivity.getWaveIcon(this.activity).setImageResource(R.drawable.km);
            PowerConnectFastActivity.getFlameIcon(this.activity).setImageResource(R.drawable.jo);
            PowerConnectFastActivity.getBoltIcon(this.activity).setImageResource(R.drawable.km);
            PowerConnectFastActivity.getSparkIcon(this.activity).setImageResource(R.drawable.jr);

            (PowerConnectFastActivity.getBatteryIcon(this.activity)).setVisibility(8);
            (PowerConnectFastActivity.getLeafIcon(this.activity)).setVisibility(8);
            (PowerConnectFastActivity.getPlugIcon(this.activity)).setVisibility(0);

            if ((PowerConnectFastActivity.getPulseAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getPulseAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getPulseAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getGlowAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getGlowAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getGlowAnimator(this.activity)).end();
            }
            if ((PowerConnectFastActivity.getFadeAnimator(this.activity) != null) &&
                    ((PowerConnectFastActivity.getFadeAnimator(this.activity)).isRunning())) {
                (PowerConnectFastActivity.getFadeAnimator(this.activity)).end();
            }

            // The fade animator drives the plug ring through PowerConnectFastRingThreeAnimListener
            // with the same one-second linear spin.
            PowerConnectFastActivity.setFadeAnimator(this.activity, (ValueAnimator.ofInt(new int[]{0, 360})).setDuration(1000L));

            (PowerConnectFastActivity.getFadeAnimator(this.activity)).addUpdateListener(new PowerConnectFastRingThreeAnimListener(this));

            (PowerConnectFastActivity.getFadeAnimator(this.activity)).setInterpolator(new LinearInterpolator());
            (PowerConnectFastActivity.getFadeAnimator(this.activity)).setRepeatCount(-1);
            (PowerConnectFastActivity.getFadeAnimator(this.activity)).start();
        }
    }
}
