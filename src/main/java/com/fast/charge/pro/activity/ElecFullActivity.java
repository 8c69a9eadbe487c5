/*
 * Shows a full-screen page on a top-to-bottom gradient with two buttons and a native ad slot.
 * onCreate registers the class name in ActivityNameList, lays out the views, builds a native ad
 * placed into contentLayout, loads it through TaskRunner with ElecFullCallback, and logs an event;
 * onDestroy removes the name again. initViews must run before loadInterstitial because the ad
 * builder is given contentLayout as its container.
 */
package com.fast.charge.pro.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ActivityNameList;
import net.calvetec.AdViewBinder;
import net.calvetec.AppContext;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.ElecActionClickListener;
import net.calvetec.ElecFeedbackClickListener;
import net.calvetec.ElecFullCallback;
import net.calvetec.GradientFactory;
import net.calvetec.NativeAd;
import net.calvetec.NativeAdBuilder;
import net.calvetec.StatusBarActivity;
import net.calvetec.TaskRunner;

public class ElecFullActivity extends StatusBarActivity {

  private RelativeLayout rootLayout;
  private RelativeLayout headerLayout;
  private RelativeLayout contentLayout;
  private TextView negativeButton;
  private TextView positiveButton;
  /**
   * Builds a native ad for the given placement, sized to the screen width less 30 dp by 250, and
   * bound to the ad layout's title, text, icon, image, action, choices, sponsored, rating and
   * media views.
   */
  private NativeAd buildDialog(String placementId) {
    Context context = AppContext.getContext();
    NativeAdBuilder builder = new NativeAdBuilder(context, placementId);
    NativeAd nativeAd = builder.setSize(DimensionUtils.getScreenWidthDp() - 30, 250)
              .setContainer(contentLayout)
              .setViewBinder(new AdViewBinder(context).setLayoutId(R.layout.c4).setTitleId(R.id.js).setTextId(R.id.ja).setIconImageId(R.id.jh).setMainImageId(R.id.jk).setCallToActionId(R.id.jl).setAdChoicesId(R.id.jt).setSponsoredTextId(R.id.jd).setRatingId(R.id.je).setMediaViewId(R.id.jf)).build();
    return nativeAd;
  }

  private void loadInterstitial(int idx) {
    TaskRunner.getInstance((Context) this).loadAd(this, buildDialog(DecodedStrings.ELEC_FULL_AD_ID),new ElecFullCallback(this));
  }

  private void initViews(int i) {
    rootLayout = (RelativeLayout) findViewById(R.id.dn);
    headerLayout = (RelativeLayout) findViewById(R.id.f0);
    rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
    LayoutParams layoutParams = (LayoutParams) headerLayout.getLayoutParams();
    layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
    headerLayout.setLayoutParams(layoutParams);
    contentLayout = (RelativeLayout) findViewById(R.id.f3);
    negativeButton = (TextView) findViewById(R.id.f8);
    positiveButton = (TextView) findViewById(R.id.f9);
    negativeButton.setOnClickListener(new ElecFeedbackClickListener(this));
    positiveButton.setOnClickListener(new ElecActionClickListener(this));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Paired with the removal in onDestroy, so the list holds the name only while this activity
    // exists.
    ActivityNameList.add(getClass().getName());
    setContentView(R.layout.a3);
    initViews(564);
    loadInterstitial(54654);
    MyApp.logEvent(DecodedStrings.ELEC_FULL_EVENT, null, null);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityNameList.remove(getClass().getName());
  }
}
