/*
 * Shows a result screen for a device that is unplugged. It binds views, wires a back listener and
 * two text listeners, shows a time estimate from the intent's battery level and minutes, and loads
 * a native ad into adContainer. onNewIntent recomputes the estimate from the new intent. onDestroy
 * applies the same daily reset and the same gate for an interstitial load, with adLoaded exposed
 * through static accessors.
 */
package com.fast.charge.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import java.util.Random;

import net.calvetec.AdRequest;
import net.calvetec.AdRequestBuilder;
import net.calvetec.AppContext;
import net.calvetec.ScanStore;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.NativeViewBinder;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;
import net.calvetec.UnpluggedBackClickListener;
import net.calvetec.UnpluggedCheckCallback;
import net.calvetec.UnpluggedEmptyCallback;
import net.calvetec.UnpluggedEnableRunnable;
import net.calvetec.UnpluggedFeedbackClickListener;
import net.calvetec.UnpluggedLogClickListener;

public class OptimizationUnPluggedActivity extends StatusBarActivity
{
    private RelativeLayout rootLayout;
    private LinearLayout backLayout;
    private TextView hoursText;
    private TextView minutesText;
    private TextView countText;
    private TextView shareText;
    private TextView optimizeText;
    private RelativeLayout adContainer;
    /**
     * Read and written from outside through isAdLoaded and setAdLoaded, and cleared before each
     * interstitial attempt.
     */
    private boolean adLoaded = false;
    private Handler handler = new Handler();

    // Accessors used by the callback classes in net.calvetec.
    public static AdRequest buildSimpleRequestFor(OptimizationUnPluggedActivity activity, String adUnitId) {
        return activity.buildSimpleRequest(adUnitId);
    }

    public static boolean isAdLoaded(OptimizationUnPluggedActivity activity) {
        return activity.adLoaded;
    }

    public static boolean setAdLoaded(OptimizationUnPluggedActivity activity, boolean loaded) {
        activity.adLoaded = loaded;
        return loaded;
    }

    /**
     * Same native request as the plugged screen, except the width is the screen width minus 30.
     */
    private AdRequest buildBannerRequest(String adUnitId){
        Context context = AppContext.getContext();
        AdRequestBuilder requestBuilder =
                new AdRequestBuilder(context, adUnitId)
                        .setSize(DimensionUtils.getScreenWidth() - 30, 250)
                        .setContainer(adContainer);

        NativeViewBinder nativeAdViewBinder = new NativeViewBinder(context).setLayoutId(R.layout.c4).setTitleId(R.id.js).setTextId(R.id.ja).setIconId(R.id.jh)
                .setMediaId(R.id.jk).setCallToActionId(R.id.jl).setChoicesId(R.id.jt).setRatingId(R.id.jd).setSponsoredId(R.id.je).setSocialContextId(R.id.jf);
        return requestBuilder.setViewBinder(nativeAdViewBinder).build();
    }

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        adContainer = (RelativeLayout) findViewById(R.id.f3);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        backLayout = (LinearLayout) findViewById(R.id.e8);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backLayout.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        backLayout.setLayoutParams(layoutParams);
        hoursText = findViewById(R.id.ee);
        minutesText = findViewById(R.id.ef);
        countText = findViewById(R.id.hu);
        shareText = findViewById(R.id.hv);
        optimizeText = findViewById(R.id.hw);
    }

    private void loadAd(){
        TaskRunner.getInstance((Context) this).load(this, buildBannerRequest(DecodedStrings.resultNativePlacement), new UnpluggedEmptyCallback(this));
    }

    private AdRequest buildSimpleRequest(String adUnitId){
        Context context = AppContext.getContext();
        AdRequestBuilder requestBuilder =
                new AdRequestBuilder(context, adUnitId);
        return requestBuilder.build();
    }

    private void updateTime(){

        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }

        int batteryLevel = intent.getIntExtra(DecodedStrings.extraBatteryLevel, 0);
        int wastedMinutes = intent.getIntExtra(DecodedStrings.extraMinutes, 0);
        // The value here is in minutes despite its name. For example, level 50 gives 720, and 10
        // wasted minutes make 720 + 10 − 2 = 728, which shows as "12" and "8" because nothing is
        // padded.
        int hours = (int)(batteryLevel * 14.4);
        int minutes = hours + wastedMinutes - 2;
        // Estimates over 24 hours are capped at "24:00". Level 100 with 5 wasted minutes gives
        // 1443, so the count shows 1440 − 1440 = 0 instead of the wasted minutes.
        if (minutes > 60 * 24){
            hoursText.setText("24");
            minutesText.setText("00");
            countText.setText(60 * 24 - hours + "");
        } else {
            hoursText.setText(minutes / 60 + "");
            minutesText.setText(minutes % 60 + "");
            countText.setText(" " + wastedMinutes + " ");
        }
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(new UnpluggedBackClickListener(this));
        shareText.setOnClickListener(new UnpluggedFeedbackClickListener(this));
        optimizeText.setOnClickListener(new UnpluggedLogClickListener(this));
    }

    private AdRequest buildInterstitialRequest(String placeId) {
        Context context = AppContext.getContext();
        AdRequestBuilder requestBuilder =
                new AdRequestBuilder(context, placeId)
                        .setBannerEnabled(false)
                        .setNativeEnabled(false)
                        .setVideoEnabled(false)
                        .setSplashEnabled(false);
        return requestBuilder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af);
        bindViews();
        bindClickListeners();
        // updateTime writes views bound by bindViews, so it must come after it.
        updateTime();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same per-day reset and roughly 11% interstitial gate as the plugged screen, with the
        // unplugged callbacks.
        if (!DimensionUtils.getCurrentDate().equals(ScanStore.getInstance().getCheckTime())) {
            ScanStore.getInstance().recordCheckTime();
            ScanStore.getInstance().setCycleCount(0);
        }
        int chance = new Random().nextInt(100);
        if (chance <= 10 && System.currentTimeMillis() - ScanStore.getInstance().getLastBootTime() >= 30 * 60 * 1000 && ScanStore.getInstance().getCycleCount() <= 5) {
            adLoaded = false;
            handler.postDelayed(new UnpluggedEnableRunnable(this), 2000);
            TaskRunner.getInstance(AppContext.getContext()).load(AppContext.getContext(), buildInterstitialRequest(DecodedStrings.interstitialPlacement), new UnpluggedCheckCallback(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so updateTime reads its extras rather than the original intent's.
        setIntent(intent);
        updateTime();
    }
}
