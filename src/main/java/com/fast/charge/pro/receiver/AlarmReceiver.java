/*
 * On each broadcast, compares the current date string with the last snapshot held by ScanStore.
 * Only when they differ does it save a new snapshot and log the power profile value through MyApp.
 */
package com.fast.charge.pro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fast.charge.pro.MyApp;

import net.calvetec.ScanStore;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String currentKey = DimensionUtils.getCurrentDate();
        String lastKey = ScanStore.getInstance().getLastSnapshot();
        // A null lastKey counts as different, while a null currentKey would throw
        // NullPointerException.
        if(!currentKey.equals(lastKey)) {
            ScanStore.getInstance().saveLastSnapshot();
            int capacity = ScanStore.getInstance().getPowerProfile();
            MyApp.logEvent(DecodedStrings.dailyPowerProfileEvent, DecodedStrings.profileParam, (long) capacity);
        }
    }
}
