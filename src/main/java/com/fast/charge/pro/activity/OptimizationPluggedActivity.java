/*
 * Shows a result screen for a device that is plugged in. It fills in an estimated remaining time,
 * a random item count, a battery-level image and status icons from the intent extras and the
 * stored power profile. It also wires back and restore listeners and loads a native ad into
 * adContainer. onNewIntent refills the same views from the new intent. onDestroy resets the daily
 * cycle count when the day changed and sometimes starts an interstitial load.
 */
package com.fast.charge.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.tenx.battery.saver.R;

import java.util.Random;

import net.calvetec.AdRequest;
import net.calvetec.AdRequestBuilder;
import net.calvetec.AppContext;
import net.calvetec.ScanStore;
import net.calvetec.BatteryInfo;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.NativeViewBinder;
import net.calvetec.PluggedBackClickListener;
import net.calvetec.PluggedCheckCallback;
import net.calvetec.PluggedEmptyCallback;
import net.calvetec.PluggedReadyRunnable;
import net.calvetec.PluggedRestoreClickListener;
import net.calvetec.StatusBarActivity;
import net.calvetec.SystemHelper;
import net.calvetec.TaskRunner;

public class OptimizationPluggedActivity extends StatusBarActivity
{
    private RelativeLayout rootLayout;
    private LinearLayout closeLayout;
    private LinearLayout detailsLayout;
    private ImageView batteryImage;
    private TextView hoursText;
    private TextView minutesText;
    private TextView countText;
    private TextView tipText;
    private TextView statusText;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    /**
     * Created on the thread that builds the activity, the main thread, so the delayed runnable
     * from onDestroy runs there.
     */
    private Handler handler = new Handler();
    private RelativeLayout adContainer;
    /**
     * Cleared before each interstitial attempt in onDestroy.
     */
    public boolean adLoaded = false;

    // Used by the callback classes in net.calvetec.
    public static AdRequest buildSimpleRequestFor(OptimizationPluggedActivity activity, String adUnitId) {
        return activity.buildSimpleRequest(adUnitId);
    }

    /**
     * The ad is sized to the screen width minus 24 by 250 and placed into adContainer.
     * NativeViewBinder maps each native-ad field to a view id in layout c4. adContainer must
     * already be bound, so this runs after bindViews.
     */
    private AdRequest buildBannerRequest(String adUnitId){
        Context context = AppContext.getContext();
        AdRequestBuilder requestBuilder =
                new AdRequestBuilder(context, adUnitId)
                        .setSize(DimensionUtils.getScreenWidth() - 24, 250)
                        .setContainer(adContainer);

        NativeViewBinder nativeAdViewBinder = new NativeViewBinder(context).setLayoutId(R.layout.c4).setTitleId(R.id.js).setTextId(R.id.ja).setIconId(R.id.jh)
                .setMediaId(R.id.jk).setCallToActionId(R.id.jl).setChoicesId(R.id.jt).setRatingId(R.id.jd).setSponsoredId(R.id.je).setSocialContextId(R.id.jf);
        return requestBuilder.setViewBinder(nativeAdViewBinder).build();
    }

    private void loadAd(){
        TaskRunner.getInstance((Context) this).load(this, buildBannerRequest(DecodedStrings.resultNativePlacement), new PluggedEmptyCallback(this));
    }

    /**
     * Both top bars get a top margin equal to the status bar height. Their parents must be
     * RelativeLayouts for the casts to hold.
     */
    private void bindViews(int value) {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        adContainer = (RelativeLayout) findViewById(R.id.f3);
        closeLayout = (LinearLayout) findViewById(R.id.e8);
        detailsLayout = (LinearLayout) findViewById(R.id.hd);
        batteryImage = findViewById(R.id.g2);
        hoursText = findViewById(R.id.ee);
        minutesText = findViewById(R.id.ef);
        countText = findViewById(R.id.hg);
        tipText = findViewById(R.id.hj);
        statusText = findViewById(R.id.hm);
        firstIcon = findViewById(R.id.hr);
        secondIcon = findViewById(R.id.hs);
        thirdIcon = findViewById(R.id.ht);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeLayout.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        closeLayout.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) detailsLayout.getLayoutParams();
        layoutParams2.topMargin = DimensionUtils.getStatusBarHeight();
        detailsLayout.setLayoutParams(layoutParams2);
    }

    private AdRequest buildSimpleRequest(String adUnitId){
        Context context = AppContext.getContext();
        AdRequestBuilder requestBuilder =
                new AdRequestBuilder(context, adUnitId);
        return requestBuilder.build();
    }

    private void setClickListeners(int value) {
        closeLayout.setOnClickListener(new PluggedBackClickListener(this));
        detailsLayout.setOnClickListener(new PluggedRestoreClickListener(this));
    }

    /**
     * Turns off the banner, native, video and splash formats, leaving the builder's remaining kind
     * of ad for the interstitial slot.
     */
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

    /**
     * Worked example: level 40 and minutes 9 give elapsed 10. Then (60 × 1.8 − 10) = 98, plus 2 is
     * 100, so hours 1 and minutes 40 display as "01" and "40".
     */
    private void bindData(int value){
        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }
        Random random = new Random();
        // nextInt(3) gives 0 to 2, so the count shown is 3, 4 or 5.
        int count = random.nextInt(3) + 3;
        int level = intent.getIntExtra(DecodedStrings.extraBatteryLevel, 0);
        int elapsed = intent.getIntExtra(DecodedStrings.extraMinutes, 0) + 1;
        int remainingTime = (int)((100 - level) * 1.8 - elapsed) + 2;
        int hours = remainingTime / 60;
        int minutes = remainingTime % 60;
        // Pads single digits with a leading zero so both fields always show two characters for
        // values under 100.
        if (hours < 10){
            hoursText.setText("0" + hours);
        } else {
            hoursText.setText(hours + "");
        }
        if (minutes < 10){
            minutesText.setText("0" + minutes);
        } else {
            minutesText.setText(minutes + "");
        }
        countText.setText(" " + elapsed + " ");
        tipText.setText(getString(R.string.d6) + " " + count + " " + getString(R.string.g8));
        // Picks the image by quarter: up to 25, 26 to 50, 51 to 75, and above 75.
        int batt = BatteryInfo.getBatteryLevel(6546);
        if (batt <= 25){
            batteryImage.setImageResource(R.drawable.i3);
        } else if (batt <= 50){
            batteryImage.setImageResource(R.drawable.i1);
        } else if (batt <= 75){
            batteryImage.setImageResource(R.drawable.i2);
        } else {
            batteryImage.setImageResource(R.drawable.i0);
        }
        int powerProfile = ScanStore.getInstance().getPowerProfile();
        // Status icons fill the first free slot in the order GPS, mobile data, airplane mode. At
        // most three are set, and an earlier slot is never left empty. A new intent starts from
        // empty slots.
        firstIcon.setImageDrawable(null);
        secondIcon.setImageDrawable(null);
        thirdIcon.setImageDrawable(null);
        // Profiles 2 and 3 run the same icon logic and differ only in the status string. Any
        // profile other than 2, 3 or 5 shows string dp and no icons.
        if (powerProfile == 2){
            statusText.setText(getString(R.string.ix));
            boolean firstIconSet = false;
            boolean secondIconSet = false;
            if (SystemHelper.isGpsEnabled(144)){
                firstIcon.setImageResource(R.drawable.k6);
                firstIconSet = true;
            }
            if (SystemHelper.isMobileDataEnabled(this, null)){
                if (!firstIconSet){
                    firstIcon.setImageResource(R.drawable.jc);
                    firstIconSet = true;
                } else {
                    secondIcon.setImageResource(R.drawable.jc);
                    secondIconSet = true;
                }
            }
            if (SystemHelper.isAirplaneModeOn(this)){
                if (!firstIconSet){
                    firstIcon.setImageResource(R.drawable.hl);
                } else if (!secondIconSet){
                    secondIcon.setImageResource(R.drawable.hl);
                } else {
                    thirdIcon.setImageResource(R.drawable.hl);
                }
            }
        } else if (powerProfile == 3){
            statusText.setText(getString(R.string.iy));
            boolean firstIconSet = false;
            boolean secondIconSet = false;
            if (SystemHelper.isGpsEnabled(14564)){
                firstIcon.setImageResource(R.drawable.k6);
                firstIconSet = true;
            }
            if (SystemHelper.isMobileDataEnabled(this, null)){
                if (!firstIconSet){
                    firstIcon.setImageResource(R.drawable.jc);
                    firstIconSet = true;
                } else {
                    secondIcon.setImageResource(R.drawable.jc);
                    secondIconSet = true;
                }
            }
            if (SystemHelper.isAirplaneModeOn(this)){
                if (!firstIconSet){
                    firstIcon.setImageResource(R.drawable.hl);
                } else if (!secondIconSet){
                    secondIcon.setImageResource(R.drawable.hl);
                } else {
                    thirdIcon.setImageResource(R.drawable.hl);
                }
            }
        } else if (powerProfile == 5){
            statusText.setText(getString(R.string.iz));
            boolean firstIconSet = false;
            if (SystemHelper.isGpsEnabled(14564)){
                firstIcon.setImageResource(R.drawable.k6);
                firstIconSet = true;
            }
            if (SystemHelper.isAirplaneModeOn(this)){
                if (!firstIconSet){
                    firstIcon.setImageResource(R.drawable.hl);
                } else {
                    secondIcon.setImageResource(R.drawable.hl);
                }
            }
        } else {
            statusText.setText(getString(R.string.dp));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);
        // Views must be bound before bindData writes them and before loadAd reads adContainer.
        bindViews(4564);
        bindData(6456);
        setClickListeners(6456);
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the cycle count per day: when the stored check date differs from today, the date
        // is recorded and the count resets to 0.
        if (!DimensionUtils.getCurrentDate().equals(ScanStore.getInstance().getCheckTime())) {
            ScanStore.getInstance().recordCheckTime();
            ScanStore.getInstance().setCycleCount(0);
        }
        // nextInt(100) yields 0 to 99, and 11 of those values pass the check, giving about an 11%
        // chance. The load also needs at least 30 minutes (1,800,000 ms) since the stored boot
        // time and a cycle count of 5 or less.
        int chance = new Random().nextInt(100);
        if (chance <= 10 && System.currentTimeMillis() - ScanStore.getInstance().getLastBootTime() >= 30 * 60 * 1000 && ScanStore.getInstance().getCycleCount() <= 5) {
            adLoaded = false;
            // The runnable fires 2000 ms later on handler's thread, while the load runs and
            // reports to PluggedCheckCallback.
            handler.postDelayed(new PluggedReadyRunnable(this), 2000);
            TaskRunner.getInstance(AppContext.getContext()).load(AppContext.getContext(), buildInterstitialRequest(DecodedStrings.interstitialPlacement), new PluggedCheckCallback(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside bindData would still return the first intent and
        // show stale numbers.
        setIntent(intent);
        bindData(564);
    }
}
