/*
 * Shows the battery's temperature, voltage, level, technology and health, with a native ad below.
 * A BatteryInfoReceiver built from this activity is registered in onCreate for
 * DecodedStrings.BATTERY_INFO_ACTION and unregistered in onDestroy; it gets the five text views
 * through the static getters. The ad is built by buildNativeAd into adContainer and run through
 * TaskRunner, with BatteryInfoListener receiving the result.
 */
package com.fast.charge.pro.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.TaskRunner;
import net.calvetec.AdUnit;
import net.calvetec.AdBuilder;
import net.calvetec.AdViewBinder;
import net.calvetec.BatteryFinishListener;
import net.calvetec.BatteryInfoListener;
import net.calvetec.BatteryInfoReceiver;
import net.calvetec.StatusBarActivity;
import net.calvetec.DecodedStrings;
import net.calvetec.GradientFactory;
import net.calvetec.AppContext;
import net.calvetec.DimensionUtils;

public class BatteryInformationActivity extends StatusBarActivity {
    private TextView temperatureText;
    private TextView technologyText;
    private TextView levelText;
    private TextView voltageText;
    private TextView healthText;
    private LinearLayout topLayout;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;

    /**
     * Created in the field initializer, so it exists before onCreate registers it.
     */
    public BroadcastReceiver batteryReceiver = new BatteryInfoReceiver(this, this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca);

        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());

        topLayout = (LinearLayout) findViewById(R.id.e8);
        temperatureText = (TextView) findViewById(R.id.e1);
        voltageText = (TextView) findViewById(R.id.e5);
        levelText = (TextView) findViewById(R.id.nc);
        technologyText = (TextView) findViewById(R.id.ng);
        healthText = (TextView) findViewById(R.id.nk);
        adContainer = (RelativeLayout) findViewById(R.id.f3);

        // Shifts only the top bar down by the status bar height, while the gradient on rootLayout
        // still fills the area behind the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        params.topMargin = DimensionUtils.getStatusBarHeight();
        topLayout.setLayoutParams(params);
        topLayout.setOnClickListener(new BatteryFinishListener(this));

        // Registered once per onCreate and paired with the single unregister in onDestroy; a
        // second unregister of the same receiver would throw IllegalArgumentException.
        registerReceiver(batteryReceiver, new IntentFilter(DecodedStrings.BATTERY_INFO_ACTION));
        loadNativeAd(6566);
    }

    /**
     * The int argument is not read.
     */
    private void loadNativeAd(int i) {
        TaskRunner.getInstance(this).execute(this,
                buildNativeAd(DecodedStrings.BATTERY_INFO_PLACEMENT), new BatteryInfoListener(this));
    }

    /**
     * Builds the ad with the application context from AppContext, not the activity, sized to the
     * screen width minus 8dp (360dp gives 352) by 250. The view binder maps each ad field (title,
     * icon, description, call to action, media, choices, rating, sponsored and price) to a view id
     * inside layout c4, and the ad is placed in adContainer.
     */
    private AdUnit buildNativeAd(String placementName) {
        Context ctx = AppContext.getContext();
        return new AdBuilder(ctx, placementName)
                .setSize(DimensionUtils.getScreenWidthDp() - 8, 250)
                .setContainer(adContainer)
                .setViewBinder(new AdViewBinder(ctx).setLayoutId(R.layout.c4)
                        .setTitleId(R.id.js).setIconId(R.id.ja).setDescriptionId(R.id.jh)
                        .setCallToActionId(R.id.jk).setMediaId(R.id.jl).setAdChoicesId(R.id.jt)
                        .setRatingId(R.id.jd).setSponsoredId(R.id.je).setPriceId(R.id.jf))
                .build();
    }

    /**
     * The static getters expose the private text views to code holding the activity.
     */
    public static TextView getLevelText(BatteryInformationActivity batteryInformationActivity) {
        return batteryInformationActivity.levelText;
    }

    public static TextView getHealthText(BatteryInformationActivity batteryInformationActivity) {
        return batteryInformationActivity.healthText;
    }

    public static TextView getTemperatureText(BatteryInformationActivity batteryInformationActivity) {
        return batteryInformationActivity.temperatureText;
    }

    public static TextView getVoltageText(BatteryInformationActivity batteryInformationActivity) {
        return batteryInformationActivity.voltageText;
    }

    public static TextView getTechnologyText(BatteryInformationActivity batteryInformationActivity) {
        return batteryInformationActivity.technologyText;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver stops getting broadcasts once the
        // screen is gone.
        unregisterReceiver(batteryReceiver);
    }
}
