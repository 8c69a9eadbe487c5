/*
 * Shows a full-screen charging screen. onCreate inflates layout ag, looks up its views, paints
 * gradient backgrounds and attaches click listeners. It then registers a receiver for
 * ACTION_BATTERY_CHANGED broadcasts, starts a native ad load into containerLayout and logs an
 * event. onResume picks a status image from the ScanStore power profile each time the screen
 * returns to view. onDestroy undoes the receiver registration and the name-list entry and ends the
 * animator if it is running; that animator is assigned only through setAnimator, and the views are
 * reached from outside through public static accessors that take the activity as argument.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ActivityNameList;
import net.calvetec.AdRequest;
import net.calvetec.AdRequestBuilder;
import net.calvetec.AppContext;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.NativeAdViewBinder;
import net.calvetec.PowerConnectBatteryReceiver;
import net.calvetec.PowerConnectFastChargeClickListener;
import net.calvetec.PowerConnectFastClickListener;
import net.calvetec.PowerConnectLayoutCallback;
import net.calvetec.ScanStore;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;

public class PowerConnectActivity extends StatusBarActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;

    private LinearLayout topLayout;
    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView statusImage;
    private LinearLayout buttonLayout;
    private TextView hoursText;
    private TextView minutesText;
    private TextView closeText;
    private ImageView backgroundImage;

    /**
     * Holds whatever animator was handed in through setAnimator; onDestroy ends it if still
     * running so it does not keep going after the activity is gone.
     */
    private ValueAnimator animator;
    /**
     * Kept in a field so onDestroy can unregister the same instance that registerBatteryReceiver
     * registered.
     */
    private PowerConnectBatteryReceiver batteryReceiver;

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout
     * and returns null before it; setClickListeners and loadAd both read fields filled here.
     */
    private void initViews(int token) {
        rootLayout = (RelativeLayout) findViewById(R.id.dn);
        containerLayout = (RelativeLayout) findViewById(R.id.f3);
        topLayout = (LinearLayout) findViewById(R.id.e8);

        // The following line pushes topLayout down by the height from getStatusBarHeight by
        // editing its existing layout params in place, which takes effect because the view has not
        // been laid out yet during onCreate.
        rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
        ((RelativeLayout.LayoutParams) topLayout.getLayoutParams()).topMargin = DimensionUtils.getStatusBarHeight();

        iconView = (ImageView) findViewById(R.id.hy);
        titleText = (TextView) findViewById(R.id.i1);
        subtitleText = (TextView) findViewById(R.id.i2);
        statusImage = (ImageView) findViewById(R.id.i3);
        buttonLayout = (LinearLayout) findViewById(R.id.gr);
        hoursText = (TextView) findViewById(R.id.ee);
        minutesText = (TextView) findViewById(R.id.ef);
        closeText = (TextView) findViewById(R.id.i5);
        backgroundImage = (ImageView) findViewById(R.id.hz);

        backgroundImage.setBackgroundDrawable(GradientFactory.createRightLeftGradient());
    }

    private void setClickListeners(int token) {
        buttonLayout.setOnClickListener(new PowerConnectFastChargeClickListener(this));
        closeText.setOnClickListener(new PowerConnectFastClickListener(this));
    }

    /**
     * Any exception during registration is swallowed, so the screen still opens without live
     * battery updates; unregisterBatteryReceiver likewise swallows the exception raised when the
     * receiver was never registered.
     */
    private void registerBatteryReceiver(int token) {
        try {
            batteryReceiver = new PowerConnectBatteryReceiver(this, null);
            IntentFilter inte = new IntentFilter();
            inte.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver is handed the current
            // battery state on registration instead of waiting for the next change.
            registerReceiver(batteryReceiver, inte);
        } catch (Exception e) {
        }
    }

    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the request to the shared TaskRunner together with a PowerConnectLayoutCallback
     * created for this activity.
     */
    private void loadAd(int token) {
        AdRequest ad = buildAdView(DecodedStrings.powerConnectAdId);
        TaskRunner.getInstance(this).load(this, ad, new PowerConnectLayoutCallback(this));
    }

    /**
     * Width is 30 less than the screen width from DimensionUtils (1080 gives 1050) and height is
     * fixed at 250. The ad goes into containerLayout, so this must run after initViews or the
     * container is null; the binder maps each native asset to a view id inside layout c4.
     */
    private AdRequest buildAdView(String placementId) {
        Context context = AppContext.getContext();
        int adHeight = 250;
        int adWidth = DimensionUtils.getScreenWidth() - 30;

        return new AdRequestBuilder(context, placementId)
                .setSize(adWidth, adHeight)
                .setContainer(containerLayout)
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this class name while the screen exists; onDestroy removes the same name.
        ActivityNameList.add(getClass().getName());
        setContentView(R.layout.ag);
        // Order matters: views must exist before listeners are attached and before the ad request
        // captures containerLayout.
        initViews(14654);
        setClickListeners(4654);
        registerBatteryReceiver(6465);
        loadAd(3136146);
        MyApp.logEvent(DecodedStrings.powerConnectEvent, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBatteryReceiver();
        ActivityNameList.remove(getClass().getName());
        try {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a profile changed while another screen was on top shows
        // on return. Profiles 2, 3 and 5 each get their own drawable; any other value, such as 0,
        // 1 or 4, falls through to ja.
        int profile = ScanStore.getInstance().getPowerProfile();
        if (profile == 2) {
            statusImage.setImageResource(R.drawable.l3);
        } else if (profile == 3) {
            statusImage.setImageResource(R.drawable.l5);
        } else if (profile == 5) {
            statusImage.setImageResource(R.drawable.l7);
        } else {
            statusImage.setImageResource(R.drawable.ja);
        }
    }

    // Static accessors for the activity's views and animator
    public static ValueAnimator getAnimator(PowerConnectActivity activity) {
        return activity.animator;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the animator in one expression.
     */
    public static ValueAnimator setAnimator(PowerConnectActivity activity, ValueAnimator v) {
        activity.animator = v;
        return v;
    }

    public static TextView getHoursText(PowerConnectActivity activity) {
        return activity.hoursText;
    }

    public static TextView getMinutesText(PowerConnectActivity activity) {
        return activity.minutesText;
    }

    public static ImageView getIconView(PowerConnectActivity activity) {
        return activity.iconView;
    }

    public static TextView getTitleText(PowerConnectActivity activity) {
        return activity.titleText;
    }

    public static ImageView getBackgroundImage(PowerConnectActivity activity) {
        return activity.backgroundImage;
    }

    public static TextView getSubtitleText(PowerConnectActivity activity) {
        return activity.subtitleText;
    }

    public static TextView getCloseText(PowerConnectActivity activity) {
        return activity.closeText;
    }
}
