/*
 * Receives battery broadcasts for the plain charging screen and redraws the screen from each one.
 * It shows the level as a percentage and the temperature in whole degrees, sizes a bar to the
 * level, runs a repeating sweep across that bar and shows an estimated time to full. All views and
 * the animator live on the activity and are reached through its static accessors, so each
 * broadcast replaces the previous animator instead of adding another.
 */
package net.calvetec;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.fast.charge.pro.activity.PowerConnectActivity;

public class PowerConnectBatteryReceiver extends BroadcastReceiver
{
    final PowerConnectActivity activity;

    private PowerConnectBatteryReceiver(PowerConnectActivity activity) {
        this.activity = activity;
    }

    // The second argument is unused.
    public PowerConnectBatteryReceiver(PowerConnectActivity activity, PowerConnectFastChargeClickListener tag) {
        this(activity);
    }

    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();

        int level = bundle.getInt(BatteryManager.EXTRA_LEVEL);
        int max = bundle.getInt(BatteryManager.EXTRA_SCALE);
        // Divides by the battery's own scale before truncating, so level 45 of scale 100 and level
        // 90 of scale 200 both give 45.
        int percentage = (int) (((float) level / (float) max) * 100.0F);

        PowerConnectActivity.getTitleText(this.activity).setText(percentage + "");

        // The temperature extra is in tenths of a degree, and integer division drops the fraction,
        // so 314 shows as 31; a missing extra shows as 0.
        int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;

        PowerConnectActivity.getSubtitleText(this.activity).setText(temp + "");

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (PowerConnectActivity.getIconView(this.activity)).getLayoutParams();
        // The bar is 164 dp wide at full charge and scales linearly with the level, so 50 percent
        // gives 82 dp, which is then converted to pixels.
        params.width = DimensionUtils.dpToPx(percentage * 164 / 100);
        (PowerConnectActivity.getIconView(this.activity)).setLayoutParams(params);

        // The animator repeats without end, so one still running from the previous broadcast is
        // ended before a new one replaces it.
        if ((PowerConnectActivity.getAnimator(this.activity) != null) && ((PowerConnectActivity.getAnimator(this.activity)).isRunning()))
        {
            (PowerConnectActivity.getAnimator(this.activity)).end();
        }

        // The sweep runs from 0 to the bar width minus 10 dp over two seconds, and the repeat
        // count of -1 restarts it indefinitely.
        PowerConnectActivity.setAnimator(this.activity, (ValueAnimator.ofInt(new int[] { 0, params.width - DimensionUtils.dpToPx(10.0F) })).setDuration(2000L));

        (PowerConnectActivity.getAnimator(this.activity)).addUpdateListener(new PowerConnectBarAnimListener(this));

        (PowerConnectActivity.getAnimator(this.activity)).setRepeatCount(-1);
        (PowerConnectActivity.getAnimator(this.activity)).start();

        (PowerConnectActivity.getIconView(this.activity)).setBackgroundDrawable(GradientFactory.createCardGradient(percentage));

        // Uses 1.8 minutes per missing percent, so 50 percent gives 90 minutes, shown as 01 and 30.
        int minutes = (int) ((100 - percentage) * 1.8);

        // Splits the estimate for display: 45 percent gives 99 minutes, which becomes hours 1 and
        // minutes 39. Each part is zero-padded to two digits when below 10, giving 01 and 39.
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;

        if (hours < 10)
            PowerConnectActivity.getHoursText(this.activity).setText("0" + hours);
        else {
            PowerConnectActivity.getHoursText(this.activity).setText(hours + "");
        }
        if (remainingMinutes < 10)
            PowerConnectActivity.getMinutesText(this.activity).setText("0" + remainingMinutes);
        else
            PowerConnectActivity.getMinutesText(this.activity).setText(remainingMinutes + "");
    }
}
