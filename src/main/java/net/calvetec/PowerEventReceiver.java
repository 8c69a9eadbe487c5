/*
 * Broadcast receiver that opens a full-screen activity for power events: one screen when a charger
 * is connected, one when it is removed, and one when any other received intent reports a full
 * battery. Before starting an activity, it looks for that activity's class name in
 * ActivityNameList, and it skips the launch if the name is listed.
 */
package net.calvetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.fast.charge.pro.activity.ElecFullActivity;
import com.fast.charge.pro.activity.PowerConnectActivity;
import com.fast.charge.pro.activity.PowerDisconnectActivity;

public class PowerEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                if (!ActivityNameList.contains(PowerConnectActivity.class.getName())) {
                    Intent activityIntent = new Intent(AppContext.getContext(), PowerConnectActivity.class);
                    // NEW_TASK is required to start an activity from a receiver context. CLEAR_TASK
                    // clears that task first.
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppContext.getContext().startActivity(activityIntent);
                }
            } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                // Follows the same launch steps as the connect branch, but for the disconnect
                // screen.
                if (!ActivityNameList.contains(PowerDisconnectActivity.class.getName())) {
                    Intent activityIntent = new Intent(AppContext.getContext(), PowerDisconnectActivity.class);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppContext.getContext().startActivity(activityIntent);
                }
            } else {
                try {
                    // Every action other than connect or disconnect ends up here. A missing status
                    // extra reads as -1, which never equals full. Any error while starting the
                    // activity is swallowed.
                    if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_FULL && !ActivityNameList.contains(ElecFullActivity.class.getName())) {
                        Intent activityIntent = new Intent(AppContext.getContext(), ElecFullActivity.class);
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppContext.getContext().startActivity(activityIntent);
                    }
                } catch (Throwable e) {
                    ;
                }
            }
        }

    }
}
