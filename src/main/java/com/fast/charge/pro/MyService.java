/*
 * Registers one PowerEventReceiver for power connected, power disconnected and battery-changed
 * broadcasts in onCreate, and unregisters that same instance in onDestroy, so the receiver lives
 * exactly as long as the service. onBind returns null, so clients can start the service but get no
 * binder to call.
 */
package com.fast.charge.pro;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import net.calvetec.PowerEventReceiver;

/**
 * Background service that keeps PowerEventReceiver registered for charger and battery broadcasts.
 * ACTION_BATTERY_CHANGED reaches only a receiver registered in code, so the receiver lives here.
 */
public class MyService extends Service {

    private PowerEventReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new PowerEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is a sticky broadcast, so the receiver is handed the last one as soon as
        // it is registered and gets the current state without waiting for a change.
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
