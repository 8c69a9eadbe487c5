/*
 * Broadcast receiver that copies battery readings from the received intent into the text views of
 * the first BatteryInformationActivity given to its constructor. Temperature, voltage and level
 * are formatted from int extras. Technology comes from a string extra, with "-" as the fallback.
 * Health is mapped to one of seven string resources.
 */
package net.calvetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.fast.charge.pro.activity.BatteryInformationActivity;
import com.fast.charge.tenx.battery.saver.R;

public class BatteryInfoReceiver extends BroadcastReceiver {
    final BatteryInformationActivity activity;

    BatteryInformationActivity info;

    public BatteryInfoReceiver(BatteryInformationActivity activity, BatteryInformationActivity info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        // Shown when the intent has no technology string or an empty one.
        String technology = "-";
        // The temperature extra is divided by 10 with integer division, so 287 shows as 28
        // followed by the degree sign; a missing extra shows 0.
        BatteryInformationActivity.getTemperatureText(activity).setText(
                (int) (paramIntent.getIntExtra("temperature", 0) / 10) + Character.toString((char) 176) + ""); // 0x00B0 ( °)
        // Voltage is divided by 1000.0F, so an extra of 4200 shows as "4.2V" and a missing extra
        // shows "0.0V".
        BatteryInformationActivity.getVoltageText(activity).setText(
                paramIntent.getIntExtra("voltage", 0) / 1000.0F + "V");
        // Level is shown as the raw integer with no unit; a missing extra gives "0".
        BatteryInformationActivity.getLevelText(activity).setText(paramIntent.getIntExtra("level", 0) + "");

        Bundle extras = paramIntent.getExtras();
        // TextUtils.isEmpty treats both null and "" as absent, so in either case the "-" fallback
        // is kept.
        if (!TextUtils.isEmpty(extras.getString("technology"))) {
            technology = extras.getString("technology");
        }
        BatteryInformationActivity.getTechnologyText(activity).setText(technology);
        // A missing health extra defaults to 0. That value matches none of the BatteryManager
        // constants below, so the health text is left as it was.
        int health = paramIntent.getIntExtra("health", 0);
        // Each of the seven BatteryManager health constants selects one string resource. There is
        // no default branch, so any other value leaves the health view unchanged.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.j0));
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.c8));
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.c_));
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.c7));
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.c9));
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.ca));
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                BatteryInformationActivity.getHealthText(activity).setText(activity.getResources().getString(R.string.c6));
                break;
        }

    }
}
