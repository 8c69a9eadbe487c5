/*
 * Runs the app's main screen. onCreate inflates the layout, binds views, wires listeners,
 * registers a battery-changed receiver that lives until onDestroy, and preloads two ads. The
 * listener classes get this activity and write back plugged state, battery level, status and
 * animators through the static setters. onResume starts an endless scale pulse, which onPause
 * ends. It also picks the charging battery image from the stored power profile and, where
 * supported, hooks up usage-access monitoring and its dialog.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.AdRequestBuilder;
import net.calvetec.AdvanceSettingClickListener;
import net.calvetec.AppContext;
import net.calvetec.ScanStore;
import net.calvetec.BatteryInfo;
import net.calvetec.BatteryStatusReceiver;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.UsageAccessListener;
import net.calvetec.MainShareClickListener;
import net.calvetec.MainActionListener;
import net.calvetec.MainBatteryInfoClickListener;
import net.calvetec.MainDrawerToggleListener;
import net.calvetec.MainCleanClickListener;
import net.calvetec.MainGiftClickListener;
import net.calvetec.MainFastChargeClickListener;
import net.calvetec.MainFeedbackClickListener;
import net.calvetec.MainRateClickListener;
import net.calvetec.MainPowerSettingClickListener;
import net.calvetec.MainScaleListener;
import net.calvetec.MainTermsClickListener;
import net.calvetec.MainTouchBlockListener;
import net.calvetec.MainUsageTask;
import net.calvetec.PermissionMonitor;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;
import net.calvetec.UsageAccessDialog;

import pl.droidsonroids.gif.GifImageView;

/**
 * Main screen. Listener classes in net.calvetec reach its views and animators through the static
 * accessors below. As a UsageAccessListener it is handed to PermissionMonitor in onResume.
 */
public class MainActivity extends StatusBarActivity implements UsageAccessListener
{
    private RelativeLayout rootLayout;
    private RelativeLayout toolbarLayout;
    private LinearLayout menuLayout;
    private DrawerLayout drawerLayout;
    /**
     * Only read and written through isPlugged and setPlugged, so its value comes from the classes
     * that call those setters.
     */
    private boolean plugged;
    private ImageView batteryImage;
    private TextView titleText;
    private ImageView logoImage;
    private TextView levelText;
    private TextView subtitleText;
    private TextView statusText;
    private RelativeLayout headerLayout;
    private LinearLayout optimizeLayout;
    private LinearLayout historyLayout;
    private LinearLayout settingsLayout;
    private LinearLayout chartLayout;
    private LinearLayout rateLayout;
    private LinearLayout tipsLayout;
    private LinearLayout chargeLayout;
    private LinearLayout statsLayout;
    private LinearLayout shareLayout;
    private RelativeLayout cardLayout;
    private RelativeLayout footerLayout;
    private TextView chargeText;
    private TextView timeText;
    private ImageView batteryIcon;
    private ImageView chargeIcon;
    private ImageView tipIcon;
    private ImageView moreIcon;
    private ImageView rateIcon;
    private TextView percentText;
    private ImageView batteryStatusIcon;
    private ImageView lightningIcon;
    private ImageView powerIcon;
    private GifImageView gifView;
    /**
     * Like bounceAnimator and slideAnimator, this is created and replaced from outside through its
     * setter. This class only stores it and hands it back.
     */
    private ValueAnimator fadeAnimator;
    private ValueAnimator bounceAnimator;
    private LinearLayout swipeLayout;
    /**
     * Owned by startPulse and stopPulse. It is null whenever no pulse has been started since the
     * last stop.
     */
    private ValueAnimator pulseAnimator;
    private ValueAnimator slideAnimator;
    private int currentBatteryLevel;
    private int batteryStatus;
    /**
     * Created in registerBatteryReceiver and handed to unregisterReceiver in onDestroy. It stays
     * null if construction threw before assignment.
     */
    private BatteryStatusReceiver receiver;

    // Accessors used by the listener classes in net.calvetec.
    public static TextView getStatusText(MainActivity activity) {
        return activity.statusText;
    }

    public static ImageView getPowerIcon(MainActivity activity) {
        return activity.powerIcon;
    }

    public static ImageView getLightningIcon(MainActivity activity) {
        return activity.lightningIcon;
    }

    public static ValueAnimator getFadeAnimator(MainActivity activity) {
        return activity.fadeAnimator;
    }

    /**
     * Each static setter returns the value it stores, so a caller can assign and use the value in
     * one expression.
     */
    public static int setCurrentBatteryLevel(MainActivity activity, int level) {
        activity.currentBatteryLevel = level;
        return level;
    }

    public static ValueAnimator setFadeAnimator(MainActivity activity, ValueAnimator animator) {
        activity.fadeAnimator = animator;
        return animator;
    }

    public static boolean isPlugged(MainActivity activity) {
        return activity.plugged;
    }

    public static boolean setPlugged(MainActivity activity, boolean plugged) {
        activity.plugged = plugged;
        return plugged;
    }

    public static ValueAnimator getBounceAnimator(MainActivity activity) {
        return activity.bounceAnimator;
    }

    /**
     * launchMarket, launchShare and launchRate give the listener classes access to the private
     * store and share actions.
     */
    public static void launchMarket(MainActivity activity) {
        activity.openMarket();
    }

    public static ValueAnimator getSlideAnimator(MainActivity activity) {
        return activity.slideAnimator;
    }

    public static ValueAnimator setSlideAnimator(MainActivity activity, ValueAnimator animator) {
        activity.slideAnimator = animator;
        return animator;
    }

    public static void launchShare(MainActivity activity) {
        activity.shareApp();
    }

    public static ImageView getTipIcon(MainActivity activity) {
        return activity.tipIcon;
    }

    public static ImageView getChargeIcon(MainActivity activity) {
        return activity.chargeIcon;
    }

    public static ImageView getLogoImage(MainActivity activity) {
        return activity.logoImage;
    }

    public static ImageView getRateIcon(MainActivity activity) {
        return activity.rateIcon;
    }

    public static ImageView getBatteryImage(MainActivity activity) {
        return activity.batteryImage;
    }

    public static ImageView getMoreIcon(MainActivity activity) {
        return activity.moreIcon;
    }

    public static void launchRate(MainActivity activity) {
        activity.rateApp();
    }

    public static TextView getTimeText(MainActivity activity) {
        return activity.timeText;
    }

    public static TextView getLevelText(MainActivity activity) {
        return activity.levelText;
    }

    public static TextView getTitleText(MainActivity activity) {
        return activity.titleText;
    }

    public static TextView getChargeText(MainActivity activity) {
        return activity.chargeText;
    }

    public static TextView getPercentText(MainActivity activity) {
        return activity.percentText;
    }

    public static ImageView getBatteryIcon(MainActivity activity) {
        return activity.batteryIcon;
    }

    public static RelativeLayout getCardLayout(MainActivity activity) {
        return activity.cardLayout;
    }

    public static ImageView getBatteryStatusIcon(MainActivity activity) {
        return activity.batteryStatusIcon;
    }

    public static RelativeLayout getFooterLayout(MainActivity activity) {
        return activity.footerLayout;
    }

    public static int setBatteryStatus(MainActivity activity, int status) {
        activity.batteryStatus = status;
        return status;
    }

    public static ValueAnimator setBounceAnimator(MainActivity activity, ValueAnimator animator) {
        activity.bounceAnimator = animator;
        return animator;
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static TextView getSubtitleText(MainActivity activity) {
        return activity.subtitleText;
    }

    /**
     * Both requests are only preloaded, with a null callback. The banner is sized to the full
     * screen width by 250, in whatever units AdRequestBuilder applies, and the second request
     * keeps the builder's defaults.
     */
    private void loadAds(){
        TaskRunner.getInstance((Context) this).preload(this, new AdRequestBuilder(this, DecodedStrings.mainBannerPlacement).setSize(DimensionUtils.getScreenWidth(), 250).build(), null);
        TaskRunner.getInstance((Context) this).preload(this, new AdRequestBuilder(this, DecodedStrings.interstitialPlacement).build(), null);
    }

    private void bindViews() {
        // Must run after setContentView, because every findViewById here looks up the inflated
        // layout. The fields stay null otherwise, and bindClickListeners would fail on them.
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        toolbarLayout = (RelativeLayout) findViewById(R.id.g1);
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        menuLayout = (LinearLayout) findViewById(R.id.fz);
        drawerLayout = findViewById(R.id.fy);
        // The cast requires the drawer's parent to be a RelativeLayout. The top margin equal to
        // the status bar height keeps the drawer below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drawerLayout.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        drawerLayout.setLayoutParams(layoutParams);
        batteryImage = findViewById(R.id.g2);
        titleText = findViewById(R.id.g3);
        logoImage = findViewById(R.id.g4);
        levelText = findViewById(R.id.g7);
        subtitleText = findViewById(R.id.g8);
        statusText = findViewById(R.id.g9);
        swipeLayout = (LinearLayout) findViewById(R.id.gs);
        headerLayout = (RelativeLayout) findViewById(R.id.gt);
        headerLayout.setBackgroundDrawable(GradientFactory.createLeftRightGradient());
        optimizeLayout = (LinearLayout) findViewById(R.id.gv);
        historyLayout = (LinearLayout) findViewById(R.id.gw);
        settingsLayout = (LinearLayout) findViewById(R.id.gx);
        chartLayout = (LinearLayout) findViewById(R.id.gy);
        rateLayout = (LinearLayout) findViewById(R.id.h1);
        tipsLayout = (LinearLayout) findViewById(R.id.h2);
        chargeLayout = (LinearLayout) findViewById(R.id.gp);
        statsLayout = (LinearLayout) findViewById(R.id.gq);
        shareLayout = (LinearLayout) findViewById(R.id.gr);
        cardLayout = (RelativeLayout) findViewById(R.id.g5);
        footerLayout = (RelativeLayout) findViewById(R.id.g_);
        chargeText = findViewById(R.id.gb);
        timeText = findViewById(R.id.gc);
        batteryIcon = findViewById(R.id.ge);
        chargeIcon = findViewById(R.id.gg);
        tipIcon = findViewById(R.id.gh);
        moreIcon = findViewById(R.id.gj);
        rateIcon = findViewById(R.id.gk);
        percentText = findViewById(R.id.g6);
        batteryStatusIcon = findViewById(R.id.gf);
        lightningIcon = findViewById(R.id.gi);
        powerIcon = findViewById(R.id.gl);
        gifView = (GifImageView) findViewById(R.id.g0);
        gifView.setOnClickListener(new MainGiftClickListener(this));
    }

    /**
     * Builds a plain-text ACTION_SEND whose text names the app twice from string c0 and ends with
     * a store link built from this package name. The chooser wrapper makes the user pick a target
     * each time instead of reusing a default.
     */
    private void shareApp(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Checkout " + getResources().getString(R.string.c0) + ", the free app for save your battery with " + getResources().getString(R.string.c0) + ". https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "share " + getResources().getString(R.string.c0)));
    }

    /**
     * Tries the market: scheme first. If no installed activity handles it, the
     * ActivityNotFoundException is caught and the same package id is opened through a web store
     * address instead.
     */
    private void openMarket(){
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName() )));
        } catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Every listener gets this activity and reaches its views through the static accessors. This
     * must run after bindViews, or these fields are still null. swipeLayout gets a touch listener
     * rather than a click listener.
     */
    private void bindClickListeners() {

        toolbarLayout.setOnClickListener(new MainCleanClickListener(this));
        chargeLayout.setOnClickListener(new MainBatteryInfoClickListener(this));
        statsLayout.setOnClickListener(new MainPowerSettingClickListener(this));
        shareLayout.setOnClickListener(new MainFastChargeClickListener(this));
        menuLayout.setOnClickListener(new MainDrawerToggleListener(this));
        swipeLayout.setOnTouchListener(new MainTouchBlockListener(this));

        optimizeLayout.setOnClickListener(new AdvanceSettingClickListener(this));

        historyLayout.setOnClickListener(new MainShareClickListener(this));
        settingsLayout.setOnClickListener(new MainFeedbackClickListener(this));
        chartLayout.setOnClickListener(new MainActionListener(this));
        rateLayout.setOnClickListener(new MainRateClickListener(this));
        tipsLayout.setOnClickListener(new MainTermsClickListener(this));
    }

    /**
     * end() jumps the animator to its final value and fires its end callbacks. Nulling the field
     * afterwards lets startPulse build a new one, and a second call does nothing.
     */
    private void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.end();
            pulseAnimator = null;
        }
    }

    /**
     * Rating and the market shortcut open the same store page.
     */
    private void rateApp() {
        openMarket();
    }

    /**
     * A running pulse is ended before it is replaced. The new pulse scales from 1.0 to 1.2 over
     * 1000 ms with deceleration and repeats without end, and MainScaleListener receives each
     * animated value.
     */
    private void startPulse() {
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            stopPulse();
        }
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.2f).setDuration(1000);
        pulseAnimator.addUpdateListener(new MainScaleListener(this));
        pulseAnimator.setInterpolator(new DecelerateInterpolator());
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * right after registering and each change after that. Any exception is swallowed so the screen
     * still opens without updates.
     */
    private void registerBatteryReceiver(){
        try
        {
            receiver = new BatteryStatusReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(receiver, filter);
        } catch(Exception e){
        }
    }

    /**
     * Swallowing the exception covers the case where registration failed, since unregistering an
     * unknown receiver throws.
     */
    private void unregisterBatteryReceiver(){
        try
        {
            unregisterReceiver(receiver);
        } catch (Exception e){
        }
    }

    @Override
    public void onUsageAccessGranted(int mode) {
        // Posting to the main looper makes MainUsageTask run on the UI thread, whatever thread
        // reports the grant.
        new Handler(Looper.getMainLooper()).post(new MainUsageTask(this));
    }

    /**
     * NEW_TASK lets this start from a non-activity context as well. Title, id and count travel as
     * extras under the DecodedStrings keys.
     */
    public void openGift(String title, int id, int count, int type) {
        Intent intent = new Intent(this, GiftActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DecodedStrings.extraGiftTitle, title);
        intent.putExtra(DecodedStrings.extraGiftId, id);
        intent.putExtra(DecodedStrings.extraGiftCount, count);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the open event before any view work, so it is recorded even if layout binding
        // fails.
        MyApp.logEvent(DecodedStrings.mainOpenEvent, null, null);
        // The order matters: the layout must exist before bindViews, and the views before
        // bindClickListeners. The receiver stays registered until onDestroy unregisters it.
        setContentView(R.layout.aa);
        bindViews();
        bindClickListeners();
        registerBatteryReceiver();

        loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBatteryReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the endless pulse while the screen is not in front, and onResume starts a fresh
        // one.
        stopPulse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPulse();

        // The image only changes while charging. Profiles 2, 3 and 5 each have their own drawable,
        // and any other value, for example 4, falls to default and shows jb. When not charging,
        // the image keeps whatever it last showed.
        if (BatteryInfo.isCharging(65456)){
            switch (ScanStore.getInstance().getPowerProfile())
            {
                default:
                    batteryImage.setImageResource(R.drawable.jb);
                    break;
                case 2:
                    batteryImage.setImageResource(R.drawable.l4);
                    break;
                case 3:
                    batteryImage.setImageResource(R.drawable.l6);
                    break;
                case 5:
                    batteryImage.setImageResource(R.drawable.l8);
                    break;
            }
        }

        // This runs on every resume while supported, so the listener is set again, monitoring
        // restarts and a new dialog is shown each time the screen comes back.
        if (UsageAccessDialog.isSupported()){
            PermissionMonitor.getInstance(AppContext.getContext()).setListener(this);
            PermissionMonitor.getInstance(AppContext.getContext()).startMonitoring();
            new UsageAccessDialog(this).show();
        }
    }
}
