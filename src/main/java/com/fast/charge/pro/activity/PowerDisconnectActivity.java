/*
 * Shows the screen that follows unplugging: a card with an estimated time and a random figure in
 * its title, a native ad in a dialog container, and result, rate and promo parts that start
 * invisible and are exposed through static getters. onCreate inflates layout ai, fills the time
 * text, wires the close and flip listeners plus a shared click handler for the top bar, share,
 * feedback and market views, starts the first ad load and sets the card's camera distance.
 * moveTickViewTop slides the tick view to the top edge, 20dp from the left, while halving its
 * size, with a PowerDisconnectRevealListener attached to that animation. A second ad load into
 * adContainer starts only through reloadSecondAd.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.view.TickView;
import com.fast.charge.tenx.battery.saver.R;

import java.util.Random;

import net.calvetec.ActivityNameList;
import net.calvetec.AdRequest;
import net.calvetec.AdRequestBuilder;
import net.calvetec.AppContext;
import net.calvetec.BatteryInfo;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.NativeAdViewBinder;
import net.calvetec.PowerDisconnectCloseListener;
import net.calvetec.PowerDisconnectDialogEventHandler;
import net.calvetec.PowerDisconnectBannerEventHandler;
import net.calvetec.PowerDisconnectFlipClickListener;
import net.calvetec.PowerDisconnectRevealListener;
import net.calvetec.PowerDisconnectViewScaleListener;
import net.calvetec.PowerDisconnectViewXListener;
import net.calvetec.PowerDisconnectViewYListener;
import net.calvetec.SystemHelper;
import net.calvetec.TaskRunner;
import net.calvetec.TransparentStatusBarActivity;

public class PowerDisconnectActivity extends TransparentStatusBarActivity implements View.OnClickListener {

    private ImageView closeButton;
    private TextView hoursText;
    private TextView minutesText;
    private TextView titleText;
    private TextView feedbackText;
    private RelativeLayout cardLayout;
    /**
     * Container for the first ad; buildDialogAd places the ad here.
     */
    private RelativeLayout dialogLayout;
    private RelativeLayout resultLayout;
    private RelativeLayout headerLayout;
    /**
     * Container for the second ad, used by buildBannerAd.
     */
    private RelativeLayout adContainer;
    private TextView shareText;
    private TextView feedbackLink;
    private TextView shareLink;
    private TextView rateText;
    private RelativeLayout promoLayout;
    private TickView tickView;
    private LinearLayout topLayout;

    /**
     * Must run right after setContentView(R.layout.ai); every later onCreate step reads fields
     * assigned here.
     */
    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.h_);
        hoursText = (TextView) findViewById(R.id.ee);
        minutesText = (TextView) findViewById(R.id.ef);
        titleText = (TextView) findViewById(R.id.du);
        feedbackText = (TextView) findViewById(R.id.i9);
        cardLayout = (RelativeLayout) findViewById(R.id.dn);
        dialogLayout = (RelativeLayout) findViewById(R.id.i_);
        resultLayout = (RelativeLayout) findViewById(R.id.ia);

        resultLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        // INVISIBLE rather than GONE keeps the view's space in the layout, so showing it later
        // does not shift its siblings.
        resultLayout.setVisibility(View.INVISIBLE);

        headerLayout = (RelativeLayout) findViewById(R.id.i6);
        adContainer = (RelativeLayout) findViewById(R.id.ic);
        topLayout = (LinearLayout) findViewById(R.id.e8);

        // Offsets the top bar by the status bar height; setLayoutParams applies the edited params
        // and requests a new layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
        topLayout.setLayoutParams(layoutParams);

        shareText = (TextView) findViewById(R.id.gm);
        feedbackLink = (TextView) findViewById(R.id.f8);
        shareLink = (TextView) findViewById(R.id.f9);
        rateText = (TextView) findViewById(R.id.ib);
        rateText.setVisibility(View.INVISIBLE);
        promoLayout = (RelativeLayout) findViewById(R.id.f0);
        promoLayout.setVisibility(View.INVISIBLE);
        tickView = (TickView) findViewById(R.id.ig);
    }

    private void updateTimeText() {
        // The level from BatteryInfo is scaled by 14.4 and truncated to whole minutes, so 100
        // gives 1440 minutes (24:00) and 50 gives 720 (12:00).
        int batteryLevel = (int) (BatteryInfo.getBatteryLevel(13646) * 14.4);
        // Under an hour the hours show 00 and the minutes print as they are: 3 × 14.4 = 43.2,
        // truncated to 43, shown as 00:43.
        if (batteryLevel < 60) {
            hoursText.setText("00");
            minutesText.setText(batteryLevel + "");
        } else {
            // Splits into hours and minutes and pads each part under 10 with a zero: 605 minutes
            // gives 10 and 5, shown as 10:05.
            int hours = batteryLevel / 60;
            int minutes = batteryLevel % 60;
            if (hours < 10) {
                hoursText.setText("0" + hours);
            } else {
                hoursText.setText(hours + "");
            }
            if (minutes < 10) {
                minutesText.setText("0" + minutes);
            } else {
                minutesText.setText(minutes + "");
            }
        }
        // nextInt(20) yields 0 to 19, so the title figure runs from 20 to 39 and is drawn anew
        // each time the screen is created.
        int random = new Random().nextInt(20) + 20;
        titleText.setText(getString(R.string.dw) + " " + random + " " + getString(R.string.dv));
    }

    private void setCloseListeners() {
        // Both listeners receive this activity; they are separate from the shared onClick handler
        // below.
        closeButton.setOnClickListener(new PowerDisconnectCloseListener(this));
        feedbackText.setOnClickListener(new PowerDisconnectFlipClickListener(this));
    }

    /**
     * Builds the dialog ad into dialogLayout and loads it with a PowerDisconnectDialogEventHandler
     * bound to this activity.
     */
    private void loadFirstAd() {
        AdRequest ad = buildDialogAd(DecodedStrings.powerDisconnectDialogAdId);
        TaskRunner.getInstance(this).load(this, ad, new PowerDisconnectDialogEventHandler(this));
    }

    /**
     * Private and called only from reloadSecondAd, so code outside the class starts the second
     * load through that accessor.
     */
    private void loadSecondAd() {
        AdRequest ad = buildBannerAd(DecodedStrings.powerDisconnectBannerAdId);
        TaskRunner.getInstance(this).load(this, ad, new PowerDisconnectBannerEventHandler(this));
    }

    private void applyCameraDistance() {
        // 10000 times the display density, so a density of 2.0 gives 20000; a large camera
        // distance keeps any 3D rotation of cardLayout from being drawn with heavy perspective or
        // clipped at the screen edges.
        float distance = 10000 * getResources().getDisplayMetrics().density;
        cardLayout.setCameraDistance(distance);
    }

    /**
     * All four views share onClick, which tells them apart by id; needs initViews first so none is
     * null.
     */
    private void setClickListeners() {
        topLayout.setOnClickListener(this);
        shareText.setOnClickListener(this);
        feedbackLink.setOnClickListener(this);
        shareLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // gm (shareText) shares, e8 (topLayout) closes the screen, f8 (feedbackLink) opens
        // FeedBackActivity and f9 (shareLink) calls SystemHelper.openAppInMarket; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.gm:
                shareApp();
                break;
            case R.id.e8:
                finish();
                break;
            case R.id.f8:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.f9:
                SystemHelper.openAppInMarket(51464);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, and so before super.onCreate
        // sets up content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActivityNameList.add(getClass().getName());
        setContentView(R.layout.ai);
        // updateTimeText writes to views and applyCameraDistance reads cardLayout, so both depend
        // on initViews running first.
        initViews();
        updateTimeText();
        setCloseListeners();
        setClickListeners();
        loadFirstAd();
        applyCameraDistance();
        MyApp.logEvent(DecodedStrings.powerDisconnectEvent, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the name added in onCreate; no receiver is registered by this screen, so nothing
        // else is undone here.
        ActivityNameList.remove(getClass().getName());
    }

    /**
     * Width is the screen width less 30 (1080 gives 1050), height 250, inflating native layout c4
     * into adContainer.
     */
    private AdRequest buildBannerAd(String placementId) {
        Context context = AppContext.getContext();
        int adHeight = 250;
        int adWidth = DimensionUtils.getScreenWidth() - 30;

        return new AdRequestBuilder(context, placementId)
                .setSize(adWidth, adHeight)
                .setContainer(adContainer)
                .setViewBinder(new NativeAdViewBinder(context)
                        .setLayoutId(R.layout.c4)
                        .setTitleId(R.id.js)
                        .setIconId(R.id.ja)
                        .setBodyId(R.id.jh)
                        .setImageId(R.id.jk)
                        .setCallToActionId(R.id.jl)
                        .setAdChoicesId(R.id.jt)
                        .setRatingId(R.id.jd)
                        .setSponsoredId(R.id.je)
                        .setMediaId(R.id.jf))
                .build();
    }

    /**
     * Fixed 320 by 250, inflating layout c5 into dialogLayout while binding the same asset ids as
     * buildBannerAd.
     */
    private AdRequest buildDialogAd(String placementId) {
        Context context = AppContext.getContext();
        int adHeight = 250;
        int adWidth = 320;

        return new AdRequestBuilder(context, placementId)
                .setSize(adWidth, adHeight)
                .setContainer(dialogLayout)
                .setViewBinder(new NativeAdViewBinder(context)
                        .setLayoutId(R.layout.c5)
                        .setTitleId(R.id.js)
                        .setIconId(R.id.ja)
                        .setBodyId(R.id.jh)
                        .setImageId(R.id.jk)
                        .setCallToActionId(R.id.jl)
                        .setAdChoicesId(R.id.jt)
                        .setRatingId(R.id.jd)
                        .setSponsoredId(R.id.je)
                        .setMediaId(R.id.jf))
                .build();
    }

    /**
     * Builds a send intent whose text joins the DecodedStrings parts with the app name from string
     * c0, used twice, and ends with the link prefix followed by this package name. Any exception,
     * such as no app being able to handle the intent, is swallowed and nothing is shown.
     */
    public void shareApp() {
        try {
            Intent sendIntent = new Intent();
            // Set on the inner intent so a target started from it opens in a new task.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setAction(DecodedStrings.shareAction);
            sendIntent.setType(DecodedStrings.shareType);
            sendIntent.putExtra(DecodedStrings.shareExtraKey, DecodedStrings.shareTextStart + " " + getResources().getString(R.string.c0) + ", " + DecodedStrings.shareTextMiddle + " " + getResources().getString(R.string.c0) + ". " + DecodedStrings.shareLinkPrefix + getPackageName());
            // The chooser lets the user pick a target each time, titled with the prefix and the
            // app name.
            startActivity(Intent.createChooser(sendIntent, DecodedStrings.shareChooserPrefix + " " + getResources().getString(R.string.c0)));
        } catch (Exception ex) {
        }
    }

    public void moveTickViewTop(final View tickView) {
        // The parameter shadows the tickView field, so the view passed in is the one animated.
        // This step runs from its current Y to 0 over 1000 ms, with each value handed to
        // PowerDisconnectViewYListener.
        ValueAnimator animator = ValueAnimator.ofFloat(tickView.getY(), 0.0f).setDuration(1000);
        animator.addUpdateListener(new PowerDisconnectViewYListener(this, tickView));
        animator.start();

        // The X target is 20dp converted to pixels, so the end position scales with screen
        // density.
        ValueAnimator animator2 = ValueAnimator.ofFloat(tickView.getX(), DimensionUtils.dpToPx(20.0f)).setDuration(1000);
        animator2.addUpdateListener(new PowerDisconnectViewXListener(this, tickView));
        animator2.start();

        // Scale runs from 1.0 to 0.5 over the same 1000 ms, so all three animations start together
        // and finish together.
        ValueAnimator animator3 = ValueAnimator.ofFloat(1.0f, 0.5f).setDuration(1000);
        animator3.addUpdateListener(new PowerDisconnectViewScaleListener(this, tickView));
        // The reveal listener sits on the scale animator alone; sharing duration and start time
        // with the others, its callbacks line up with the whole move.
        animator3.addListener(new PowerDisconnectRevealListener(this));
        animator3.start();
    }

    // Static accessors for the activity's views and the second ad load
    public static RelativeLayout getPromoLayout(PowerDisconnectActivity activity) { return activity.promoLayout; }
    /**
     * Public static access lets code holding an instance read these private views.
     */
    public static RelativeLayout getCardLayout(PowerDisconnectActivity activity) { return activity.cardLayout; }
    public static RelativeLayout getResultLayout(PowerDisconnectActivity activity) { return activity.resultLayout; }
    public static TextView getRateText(PowerDisconnectActivity activity) { return activity.rateText; }
    public static TickView getTickView(PowerDisconnectActivity activity) { return activity.tickView; }
    /**
     * Public path to the private loadSecondAd, the only route to the banner load into adContainer.
     */
    public static void reloadSecondAd(PowerDisconnectActivity activity) { activity.loadSecondAd(); }
}
