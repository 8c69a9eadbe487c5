/*
 * Runs a battery scan screen: it reads the battery level and charging state, shows an estimated
 * time in hour and minute scroll views, fills icon slots from the installed app list and kills
 * background apps, then drives endless rotations, chained animations and counting steps before
 * opening a result activity. The handler and listener classes it creates are given this activity
 * and reach its views, lists and private methods through the static accessors at the end. Planning
 * picks a random time gain and builds the minute lists, then sends handler message 0 or 1, or
 * opens the result at once when the gain does not fit. launchResultScreen cancels both rotations
 * and, unless paused or finishing, records the scan time and passes the battery level and gained
 * minutes on. onPause clears queued messages and flags, and the next focus gain after onResume
 * restarts the ring and the circle callback.
 */
package com.fast.charge.pro.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.view.AutoVerticalScrollTextView;
import com.fast.charge.pro.view.CleanCircleView;
import com.fast.charge.tenx.battery.saver.R;

import java.util.ArrayList;
import java.util.Random;

import net.calvetec.BatteryInfo;
import net.calvetec.ScanStore;
import net.calvetec.CleanAlphaListener;
import net.calvetec.CleanSecondRowAlphaListener;
import net.calvetec.CleanAlphaUpdateListener;
import net.calvetec.CleanAnimEndListener;
import net.calvetec.CleanAnimEndRestartListener;
import net.calvetec.CleanAnimVisibleListener;
import net.calvetec.CleanAnimatorListener;
import net.calvetec.CleanCloseListener;
import net.calvetec.CleanDelayedResultCallback;
import net.calvetec.CleanEndListener;
import net.calvetec.CleanHandler;
import net.calvetec.CleanSecondRowYUpdateListener;
import net.calvetec.CleanSecondRowRotateListener;
import net.calvetec.CleanRingRotateListener;
import net.calvetec.CleanCircleRotateListener;
import net.calvetec.CleanRotateListener;
import net.calvetec.CleanFirstRowRotateListener;
import net.calvetec.CleanScaleAllListener;
import net.calvetec.CleanScaleListener;
import net.calvetec.CleanSecondRowScaleListener;
import net.calvetec.CleanSparkEndListener;
import net.calvetec.CleanYUpdateListener;
import net.calvetec.CleanThirdRowYUpdateListener;
import net.calvetec.DecodedStrings;
import net.calvetec.DimensionUtils;
import net.calvetec.GradientFactory;
import net.calvetec.ListItemData;
import net.calvetec.PowerProfileApplier;
import net.calvetec.StatusBarActivity;
import net.calvetec.SystemHelper;

public class CleanActivity extends StatusBarActivity {

  private RelativeLayout rootLayout;
  private LinearLayout closeLayout;
  private Handler handler;
  /**
   * True from onCreate or onResume until onPause; it gates the setup in onWindowFocusChanged.
   */
  private boolean active;
  /**
   * Charging state, read once in onCreate; it picks between buildTickLists and buildElapsedTicks
   * and decides which result activity opens.
   */
  private boolean plugged;
  /**
   * Percentage from BatteryInfo, refreshed in updateTimeText and passed to the result activity.
   */
  private int batteryLevel;
  private TextView headline;
  private CleanCircleView circleView;
  private ImageView ringImage;
  private LinearLayout firstRowLayout;
  private ValueAnimator rotateAnimator;
  private ValueAnimator spinAnimator;
  private LinearLayout resultLayout;
  private TextView statusText;
  private TextView subtitleText;
  private ImageView statusIcon;
  /**
   * Set in onPause and cleared in onResume; while set, launchResultScreen stops the rotations but
   * opens nothing.
   */
  private boolean paused;
  private LinearLayout secondRowLayout;
  private LinearLayout thirdRowLayout;
  /**
   * The 15 icon slots in layout order; populateScreen fills the first entries, one per listed app.
   */
  private ArrayList<ImageView> iconList;
  private ArrayList<String> messageList;
  private ImageView appIcon1;
  private ImageView appIcon2;
  private ImageView appIcon3;
  private ImageView appIcon4;
  private ImageView appIcon5;
  private ImageView appIcon6;
  private ImageView appIcon7;
  private ImageView appIcon8;
  private ImageView appIcon9;
  private ImageView appIcon10;
  private ImageView appIcon11;
  private ImageView appIcon12;
  private ImageView appIcon13;
  private ImageView appIcon14;
  private ImageView appIcon15;
  /**
   * Step counter for the animation classes, read and changed only through getAnimStep,
   * incrementAnimStep and setAnimStep.
   */
  private int animStep;
  private AutoVerticalScrollTextView hourScroll;
  private AutoVerticalScrollTextView minuteScroll;
  /**
   * Minutes gained, picked at random in planDuration or buildElapsedTicks; it is 0 when the gain
   * does not fit, and it is sent to the result activity.
   */
  private int savedTime;
  private Random random ;
  /**
   * Counter reset in showFinished and advanced through incrementTickCount.
   */
  private int tickCount;
  /**
   * Holds at most one entry: the next hour value, shown once the minute count passes an hour
   * boundary.
   */
  private ArrayList<Integer> hoursList;
  /**
   * Minute values that continue the count after it wraps past the hour.
   */
  private ArrayList<Integer> overflowList;
  /**
   * Minute values counted within the current hour; rebuilt each time planning runs, before message
   * 0 or 1 is sent.
   */
  private ArrayList<Integer> secondsList;

  public CleanActivity() {
    random  = new Random();
    // The handler is created here, before onCreate, and is given this activity so its messages can
    // call back into it.
    handler = new CleanHandler(this);
  }

  /**
   * Looks up every view used later and wires the close listener; it must run before updateTimeText
   * and populateScreen, which write into these views.
   */
  private void initViews() {
    rootLayout = (RelativeLayout) findViewById(R.id.dn);
    closeLayout = (LinearLayout) findViewById(R.id.e8);
    closeLayout.setOnClickListener(new CleanCloseListener(this));
    // The close button's top margin is set to the status bar height so it sits below the status
    // bar.
    LayoutParams layoutParams = (LayoutParams) closeLayout.getLayoutParams();
    layoutParams.topMargin = DimensionUtils.getStatusBarHeight();
    closeLayout.setLayoutParams(layoutParams);
    rootLayout.setBackgroundDrawable(GradientFactory.createTopBottomGradient());
    circleView = (CleanCircleView) findViewById(R.id.ec);
    ringImage = (ImageView) findViewById(R.id.eb);
    hourScroll = (AutoVerticalScrollTextView) findViewById(R.id.ee);
    minuteScroll = (AutoVerticalScrollTextView) findViewById(R.id.ef);
    headline = (TextView) findViewById(R.id.e_);
    statusIcon = (ImageView) findViewById(R.id.eh);
    statusText = (TextView) findViewById(R.id.ei);
    subtitleText = (TextView) findViewById(R.id.ej);
    resultLayout = (LinearLayout) findViewById(R.id.eg);
    // The result row starts with this icon and text; showFinished swaps in the finished ones.
    statusIcon.setImageResource(R.drawable.j0);
    statusText.setText(getString(R.string.d5));
    subtitleText.setText(getString(R.string.g7));
    firstRowLayout = (LinearLayout) findViewById(R.id.ek);
    secondRowLayout = (LinearLayout) findViewById(R.id.eo);
    thirdRowLayout = (LinearLayout) findViewById(R.id.eu);
    appIcon1 = (ImageView) findViewById(R.id.e0);
    appIcon2 = (ImageView) findViewById(R.id.e4);
    appIcon3 = (ImageView) findViewById(R.id.el);
    appIcon4 = (ImageView) findViewById(R.id.em);
    appIcon5 = (ImageView) findViewById(R.id.en);
    appIcon6 = (ImageView) findViewById(R.id.ep);
    appIcon7 = (ImageView) findViewById(R.id.eq);
    appIcon8 = (ImageView) findViewById(R.id.er);
    appIcon9 = (ImageView) findViewById(R.id.es);
    appIcon10 = (ImageView) findViewById(R.id.et);
    appIcon11 = (ImageView) findViewById(R.id.ev);
    appIcon12 = (ImageView) findViewById(R.id.ew);
    appIcon13 = (ImageView) findViewById(R.id.ex);
    appIcon14 = (ImageView) findViewById(R.id.ey);
    appIcon15 = (ImageView) findViewById(R.id.ez);
    // The order of this list is the order in which populateScreen fills the slots.
    iconList = new ArrayList();
    iconList.add(appIcon1);
    iconList.add(appIcon2);
    iconList.add(appIcon3);
    iconList.add(appIcon4);
    iconList.add(appIcon5);
    iconList.add(appIcon6);
    iconList.add(appIcon7);
    iconList.add(appIcon8);
    iconList.add(appIcon9);
    iconList.add(appIcon10);
    iconList.add(appIcon11);
    iconList.add(appIcon12);
    iconList.add(appIcon13);
    iconList.add(appIcon14);
    iconList.add(appIcon15);
  }

  /**
   * Estimates time from the battery level, at 1.8 minutes per percent left to charge when plugged
   * or 14.4 minutes per percent held when unplugged, and splits it into hour and minute text.
   */
  private void updateTimeText() {
    this.batteryLevel = BatteryInfo.getBatteryLevel(6456);
    if (this.plugged) {
      // Example: level 40 gives (100 - 40) * 1.8 = 108 minutes, shown as 01 and 48; level 97 gives
      // 5.4, truncated to 5, shown as 00 and 05.
      int minutesToFull = (int) ((100 - batteryLevel) * 1.8);
      if (minutesToFull < 60) {
        this.hourScroll.setText("00");
        if (minutesToFull < 10)
          this.minuteScroll.setText("0" + minutesToFull);
        else
          this.minuteScroll.setText("" + minutesToFull);
      } else {
        int hours = minutesToFull / 60;
        int minutes = minutesToFull % 60;
        // This branch holds at most 180 minutes, so hours is 1 to 3 and one leading zero makes two
        // digits.
        this.hourScroll.setText("0" + hours);
        if (minutes < 10)
          this.minuteScroll.setText("0" + minutes);
        else
          this.minuteScroll.setText("" + minutes);
      }
    } else {
      // Example: level 50 gives 720 minutes, shown as 12 and 00; level 3 gives 43.2, truncated to
      // 43, shown as 00 and 43; a full battery gives 1440 minutes, or 24 hours.
      int remaining = (int) (batteryLevel * 14.4);
      if (remaining < 60) {
        this.hourScroll.setText("00");
        this.minuteScroll.setText("" + remaining);
      } else {
        int hours = remaining / 60;
        int minutes = remaining % 60;
        this.hourScroll.setText("" + hours);
        if (minutes < 10)
          this.minuteScroll.setText("0" + minutes);
        else
          this.minuteScroll.setText("" + minutes);
      }
    }
  }

  /**
   * Sets the headline by charging state, fills messageList with ten strings read back through
   * getMessageList, shows the icons of 10 to 14 installed apps, then kills background apps.
   */
  private void populateScreen(int i) {
    if (this.plugged) {
      headline.setText(getString(R.string.e5));
    } else {
      headline.setText(getString(R.string.ce));
    }
    messageList = new ArrayList();
    messageList.add(getString(R.string.gu));
    messageList.add(getString(R.string.e9));
    messageList.add(getString(R.string.gs));
    messageList.add(getString(R.string.ff));
    messageList.add(getString(R.string.c4));
    messageList.add(getString(R.string.cg));
    messageList.add(getString(R.string.gh));
    messageList.add(getString(R.string.h2));
    messageList.add(getString(R.string.gb));
    messageList.add(getString(R.string.g_));
    // nextInt(5) gives 0 to 4, so 10 to 14 apps are asked for; the loop uses the size actually
    // returned, against 15 slots in iconList.
    int appCount = random.nextInt(5) + 10;
    ArrayList<ListItemData> list = SystemHelper.getInstalledAppList(appCount, 456);
    for (int index = 0; index < list.size(); index++) {
      iconList.get(index).setImageDrawable(list.get(index).getIcon());
    }
    SystemHelper.killBackgroundApps(6465);
  }

  private void startSpinner() {
    // A running spin is ended before it is replaced, so only one spin animator updates the circle
    // at a time.
    if (spinAnimator != null && spinAnimator.isRunning()) {
      spinAnimator.end();
    }
    // One turn of 0 to 360 every 800 ms at constant speed.
    spinAnimator = ValueAnimator.ofInt(0, 360).setDuration(800);
    spinAnimator.addUpdateListener(new CleanCircleRotateListener(this));
    spinAnimator.setInterpolator(new LinearInterpolator());
    // The spin runs until launchResultScreen cancels it.
    spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
    spinAnimator.start();
    
  }

  /**
   * Each stage turns 0 to 360 degrees while a paired value fades from 1 to 0 over 500 ms.
   */
  private void runSparkAnimations(int i) {
    ValueAnimator spiralAnim = ValueAnimator.ofFloat(0.0F, 360.0F).setDuration(500);
    spiralAnim.addUpdateListener(new CleanRotateListener(this));
    // The last stage of the chain; its end listener is the only one here that is given no
    // animators.
    spiralAnim.addListener(new CleanEndListener(this));
    ValueAnimator fadeAnim1 = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(500);
    fadeAnim1.addUpdateListener(new CleanScaleListener(this));
    ValueAnimator spiralAnim2 = ValueAnimator.ofFloat(0.0F, 360.0F).setDuration(500);
    spiralAnim2.addUpdateListener(new CleanSecondRowRotateListener(this));
    spiralAnim2.addListener(new CleanAnimEndListener(this, spiralAnim, fadeAnim1));
    ValueAnimator fadeAnim2 = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(500);
    fadeAnim2.addUpdateListener(new CleanSecondRowScaleListener(this));
    ValueAnimator spiralAnim3 = ValueAnimator.ofFloat(0.0F, 360.0F).setDuration(500);
    spiralAnim3.addUpdateListener(new CleanFirstRowRotateListener(this));
    spiralAnim3.addListener(new CleanAnimEndRestartListener(this, spiralAnim2, fadeAnim2));
    // Only this rotation and fadeAnim3 start now; spiralAnim2 and fadeAnim2 are handed to its end
    // listener, and spiralAnim and fadeAnim1 to the end listener of spiralAnim2.
    spiralAnim3.start();
    ValueAnimator fadeAnim3 = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(500);
    fadeAnim3.addUpdateListener(new CleanScaleAllListener(this));
    fadeAnim3.start();
  }

  /**
   * Same pattern as startSpinner: a running rotation is ended first, then the ring turns once
   * every 1000 ms without end until launchResultScreen cancels it.
   */
  private void startRingRotation(int i) {
    if (rotateAnimator != null && rotateAnimator.isRunning()) {
      rotateAnimator.end();
    }
    rotateAnimator = ValueAnimator.ofInt(0, 360).setDuration(1000);
    rotateAnimator.addUpdateListener(new CleanRingRotateListener(this));
    rotateAnimator.setInterpolator(new LinearInterpolator());
    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnimator.start();
  }

  /**
   * Slides and fades in three groups with accelerating motion, in reverse of declaration order:
   * shiftAnim2 and visibleAnim3 start now (150 dp to 0, 1000 ms); their end listener gets
   * continueAnim and visibleAnim2 (150 dp to 50 dp, 800 ms); that end listener gets shiftAnim and
   * visibleAnim (150 dp to 100 dp, 500 ms), which end with CleanSparkEndListener.
   */
  private void runBottomAnimations(int i) {
    // The values are pixels converted from dp, so the distances scale with screen density.
    ValueAnimator shiftAnim = ValueAnimator.ofFloat(DimensionUtils.dpToPx(150F), DimensionUtils.dpToPx(100F)).setDuration(500);
    shiftAnim.addUpdateListener(new CleanThirdRowYUpdateListener(this));
    shiftAnim.addListener(new CleanSparkEndListener(this));
    shiftAnim.setInterpolator(new AccelerateInterpolator());
    ValueAnimator visibleAnim = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(500);
    visibleAnim.addUpdateListener(new CleanAlphaUpdateListener(this));
    visibleAnim.setInterpolator(new AccelerateInterpolator());
    ValueAnimator continueAnim = ValueAnimator.ofFloat(DimensionUtils.dpToPx(150F), DimensionUtils.dpToPx(50F)).setDuration(800);
    continueAnim.addUpdateListener(new CleanSecondRowYUpdateListener(this));
    continueAnim.addListener(new CleanAnimVisibleListener(this, shiftAnim, visibleAnim));
    continueAnim.setInterpolator(new AccelerateInterpolator());
    ValueAnimator visibleAnim2 = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(800);
    visibleAnim2.addUpdateListener(new CleanSecondRowAlphaListener(this));
    visibleAnim2.setInterpolator(new AccelerateInterpolator());
    ValueAnimator shiftAnim2 = ValueAnimator.ofFloat(DimensionUtils.dpToPx(150F), 0F).setDuration(1000);
    shiftAnim2.addUpdateListener(new CleanYUpdateListener(this));
    shiftAnim2.addListener(new CleanAnimatorListener(this, continueAnim, visibleAnim2));
    shiftAnim2.setInterpolator(new AccelerateInterpolator());
    shiftAnim2.start();
    ValueAnimator visibleAnim3 = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(1000);
    visibleAnim3.addUpdateListener(new CleanAlphaListener(this));
    visibleAnim3.setInterpolator(new AccelerateInterpolator());
    visibleAnim3.start();
  }

  /**
   * Stops both endless rotations first. The result screen is recorded and opened only while not
   * paused and not already finishing, so a second scan started by a return of focus opens no
   * second result. When paused, the activity stays open.
   */
  private void launchResultScreen(int i) {
    if(spinAnimator != null && spinAnimator.isRunning())
    {
      spinAnimator.cancel();
    }
    if(rotateAnimator != null && rotateAnimator.isRunning())
    {
      rotateAnimator.cancel();
    }
    if(!paused && !isFinishing())
    {
      // Recording the time here makes the focus check in onWindowFocusChanged treat the next five
      // minutes as a recent scan.
      ScanStore.getInstance().recordLastScanTime();
      PowerProfileApplier.applyPowerProfile(ScanStore.getInstance().getPowerProfile());
      Intent intent;
      if(plugged)
      {
        // The logged value is 1 when plugged and 0 otherwise, under the same event and parameter.
        MyApp.logEvent(DecodedStrings.CLEAN_EVENT, DecodedStrings.PARAM_PLUGGED, 1L);
        intent = new Intent(this, OptimizationPluggedActivity.class);
        // savedTime is 0 when planning found that the gain did not fit.
        intent.putExtra(DecodedStrings.extraBatteryLevel, batteryLevel);
        intent.putExtra(DecodedStrings.extraMinutes, savedTime);
        startActivity(intent);
      } else
      {
        MyApp.logEvent(DecodedStrings.CLEAN_EVENT, DecodedStrings.PARAM_PLUGGED, 0L);
        intent = new Intent(this, OptimizationUnPluggedActivity.class);
        intent.putExtra(DecodedStrings.extraBatteryLevel, batteryLevel);
        intent.putExtra(DecodedStrings.extraMinutes, savedTime);
        startActivity(intent);
      }
      // Closing this activity after starting the result keeps the scan screen off the back stack.
      finish();
    }
  }

  // Picks a random time gain and prepares the digits the scroll views count through.
  private void planDuration() {
    if (plugged) {
      // Example: level 90 gives 18 minutes to full; a gain of 10 to 18 goes on to buildTickLists,
      // while 19 exceeds it, so savedTime becomes 0 and the result opens at once. At level 95 or
      // higher minutesToFull is at most 9, so every draw opens the result at once.
      int minutesToFull = (int) ((100 - batteryLevel) * 1.8);
      savedTime = random.nextInt(10) + 10;
      if (savedTime > minutesToFull) {
        savedTime = 0;
        launchResultScreen(6456);
      } else {
        buildTickLists(minutesToFull, savedTime);
      }
    } else {
      buildElapsedTicks();
    }
  }

  /**
   * Builds descending minute values for a count down of savedTime minutes from minutesToFull, then
   * sends message 1 when the count stays within the hour, or message 0 when it wraps into the
   * previous hour.
   */
  private void buildTickLists(int minutesToFull, int savedTime) {
    hourScroll.setIsDown2Up(false);
    minuteScroll.setIsDown2Up(false);
    int minutes = minutesToFull % 60;
    int hours = minutesToFull / 60;
    // Example: 108 minutes gives minutes 48, and with savedTime 12 the list runs 48 down to 37,
    // twelve values.
    if (minutes >= savedTime) {
      secondsList = new ArrayList();
      int startMinute = minutes;
      do {
        if (startMinute <= minutes - savedTime)
          break;
        secondsList.add(startMinute);
        startMinute--;
      } while (true);
      handler.sendEmptyMessage(1);
    } else {
      // planDuration ensures savedTime does not exceed minutesToFull, so this branch needs
      // minutesToFull of at least 60, and hours is at least 1. Example: 65 minutes with savedTime
      // 15 gives hoursList [0], secondsList 5 down to 0, idx 10, and overflowList 59 down to 51.
      secondsList = new ArrayList();
      overflowList = new ArrayList();
      hoursList = new ArrayList();
      if (hours > 0) {
        hours--;
        hoursList.add(hours);
      }
      int startMinute = minutes;
      do {
        if (startMinute < 0)
          break;
        secondsList.add(startMinute);
        startMinute--;
      } while (true);
      int idx = savedTime - minutes;
      int baseMinute = 59;
      do {
        if (baseMinute <= 60 - idx)
          break;
        int tmpMinute = baseMinute;
        overflowList.add(tmpMinute);
        baseMinute--;
      } while (true);
      handler.sendEmptyMessage(0);
    }
  }

  /**
   * Builds ascending minute values in steps of 5 for an unplugged count up of savedTime minutes,
   * 20 to 58, starting from the minute part of the estimate, and sends message 0 when an hour
   * value follows or 1 otherwise.
   */
  private void buildElapsedTicks() {
    hourScroll.setIsDown2Up(true);
    minuteScroll.setIsDown2Up(true);
    int consumedMinutes = (int) (batteryLevel * 14.4);
    int pastHours = consumedMinutes / 60;
    savedTime = random.nextInt(39) + 20;
    // The estimate plus the gain may not pass 1440 minutes; at level 100 the estimate is already
    // 1440, so every draw opens the result at once.
    if (savedTime + consumedMinutes > 1440) {
      savedTime = 0;
      launchResultScreen(6546);
    } else {
      // Example: level 52 gives 748 minutes, or 12 hours and 28 minutes; with savedTime 45, 28 +
      // 45 = 73 passes 60, so the count crosses into hour 13.
      boolean crossHour = consumedMinutes % 60 + savedTime > 60;
      if (crossHour) {
        hoursList = new ArrayList();
        int pastHour1 = pastHours + 1;
        if (pastHour1 < 10)
          pastHour1 = pastHour1;
        ++pastHours;
        if (pastHours < 24) {
          hoursList.add(pastHour1);
        }
        secondsList = new ArrayList();
        // In the example this gives 28, 33, 38, 43, 48, 53, 58.
        for (int minuteOffset = consumedMinutes % 60; minuteOffset < 60; minuteOffset = minuteOffset + 5) {
          secondsList.add(minuteOffset);
        }
        try {
          overflowList = new ArrayList();
          // The overflow keeps the 5-step pattern past 60: from 58 - 60 + 5 = 3 up to 45 - (60 -
          // 28) = 13, giving 3, 8, 13.
          int startSecond = (Integer)secondsList.get(secondsList.size() - 1) - 60 + 5;
          int endSecond = savedTime - (60 - consumedMinutes % 60);
          for (; startSecond <= endSecond; startSecond = startSecond + 5) {
            overflowList.add(startSecond);
          }
        } catch (Exception ignored) {
          //nothing to do
        }
        // An hour of 24 or more is never added, and an empty hoursList sends message 1 instead of
        // 0.
        if (hoursList.size() == 0)
          handler.sendEmptyMessage(1);
        else
          handler.sendEmptyMessage(0);
      } else {
        // Example: level 50 gives 720 minutes with minute part 0; savedTime 40 gives 0, 5, 10 up
        // to 40, nine values.
        secondsList = new ArrayList();
        // The gain ends within this hour, so the steps stop at the gained minute.
        for (int minuteOffset = consumedMinutes % 60; minuteOffset < 60 && minuteOffset <= consumedMinutes % 60 + savedTime; minuteOffset = minuteOffset + 5) {
          secondsList.add(minuteOffset);
        }
        handler.sendEmptyMessage(1);
      }
    }
  }

  /**
   * Reached through showResult; it replaces the initial result icon and text set in initViews with
   * the finished ones and makes the result row visible.
   */
  private void showFinished() {
    // tickCount is reset before message 4 starts the next phase.
    resultLayout.setVisibility(View.VISIBLE);
    statusIcon.setImageResource(R.drawable.m6);
    statusText.setText(getString(R.string.gr));
    tickCount = 0;
    handler.sendEmptyMessage(4);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.a2);
    // plugged must be read before updateTimeText and populateScreen, which branch on it, and
    // initViews must run before both because they write into its views.
    plugged = BatteryInfo.isCharging(564);
    active = true;
    initViews();
    updateTimeText();
    populateScreen(4564);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Focus can return many times. active is set in onCreate and onResume and cleared in onPause,
    // so the setup runs only while the activity is active.
    if (hasFocus && active) {
      startRingRotation(5646);
      boolean flag;
      // A scan older than 300000 ms (5 minutes) sets the flag. Otherwise the result layout is
      // hidden.
      if (System.currentTimeMillis() - ScanStore.getInstance().getLastScanTime() > 300000L) {
        flag = true;
      } else {
        flag = false;
      }
      if (!flag) {
        resultLayout.setVisibility(View.INVISIBLE);
      }
      CleanCircleView circleView1 = circleView;
      // The circle view gets a new callback each time focus returns, carrying whether the last
      // recorded scan is older than five minutes.
      circleView1.setListener(new CleanDelayedResultCallback(this, flag));
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    active = false;
    // Drops the queued count messages; the focus setup after onResume runs the scan again.
    handler.removeCallbacksAndMessages(null);
    paused = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clearing both flags lets the next focus gain restart the ring and lets a finished scan open
    // the result.
    paused = false;
    active = true;
  }

  // Accessors used by the handler and animation listener classes.

  public static ImageView getAppIcon9(CleanActivity activity) {
    return activity.appIcon9;
  }

  public static ImageView getAppIcon10(CleanActivity activity) {
    return activity.appIcon10;
  }

  public static ImageView getAppIcon1(CleanActivity activity) {
    return activity.appIcon1;
  }

  public static ImageView getAppIcon2(CleanActivity activity) {
    return activity.appIcon2;
  }

  public static ImageView getAppIcon3(CleanActivity activity) {
    return activity.appIcon3;
  }

  public static ImageView getAppIcon4(CleanActivity activity) {
    return activity.appIcon4;
  }

  public static ImageView getAppIcon5(CleanActivity activity) {
    return activity.appIcon5;
  }

  public static ImageView getRingImage(CleanActivity activity) {
    return activity.ringImage;
  }

  public static CleanCircleView getCircleView(CleanActivity activity) {
    return activity.circleView;
  }

  public static ImageView getAppIcon12(CleanActivity activity) {
    return activity.appIcon12;
  }

  public static ImageView getAppIcon11(CleanActivity activity) {
    return activity.appIcon11;
  }

  public static ImageView getAppIcon13(CleanActivity activity) {
    return activity.appIcon13;
  }

  public static AutoVerticalScrollTextView getMinuteScroll(CleanActivity activity) {
    return activity.minuteScroll;
  }

  /**
   * Entry point for the handler and listener classes to end the scan; the int is passed through
   * unchanged.
   */
  public static void finishScan(CleanActivity activity, int i) {
    activity.launchResultScreen(i);
  }

  public static ImageView getAppIcon14(CleanActivity activity) {
    return activity.appIcon14;
  }

  /**
   * Returns the live list, not a copy; it is null before planning has run, and a later planning
   * run replaces it.
   */
  public static ArrayList<Integer> getSecondsList(CleanActivity activity) {
    return activity.secondsList;
  }

  public static void startSparkAnimations(CleanActivity activity, int i) {
    activity.runSparkAnimations(i);
  }

  public static ImageView getAppIcon15(CleanActivity activity) {
    return activity.appIcon15;
  }

  public static int getAnimStep(CleanActivity activity) {
    return activity.animStep;
  }

  public static void startBottomAnimations(CleanActivity activity, int i) {
    activity.runBottomAnimations(i);
  }

  public static void showResult(CleanActivity activity) {
    activity.showFinished();
  }

  public static void startSpin(CleanActivity activity) {
    activity.startSpinner();
  }

  public static AutoVerticalScrollTextView getHourScroll(CleanActivity activity) {
    return activity.hourScroll;
  }

  public static LinearLayout getSecondRowLayout(CleanActivity activity) {
    return activity.secondRowLayout;
  }

  public static ArrayList<Integer> getHoursList(CleanActivity activity) {
    return activity.hoursList;
  }

  public static LinearLayout getThirdRowLayout(CleanActivity activity) {
    return activity.thirdRowLayout;
  }

  /**
   * Hands out the handler created in the constructor, whose queue onPause clears.
   */
  public static Handler getHandler(CleanActivity activity) {
    return activity.handler;
  }

  // Returns the tick count before incrementing it.
  public static int incrementTickCount(CleanActivity activity) {
    return activity.tickCount++;
  }

  public static ImageView getAppIcon6(CleanActivity activity) {
    return activity.appIcon6;
  }

  public static ArrayList<Integer> getOverflowList(CleanActivity activity) {
    return activity.overflowList;
  }

  public static TextView getSubtitleText(CleanActivity activity) {
    return activity.subtitleText;
  }

  public static ImageView getAppIcon7(CleanActivity activity) {
    return activity.appIcon7;
  }

  /**
   * Lets other classes run planDuration, which may open the result at once instead of sending a
   * handler message.
   */
  public static void startPlanning(CleanActivity activity) {
    activity.planDuration();
  }

  public static int getTickCount(CleanActivity activity) {
    return activity.tickCount;
  }

  public static LinearLayout getFirstRowLayout(CleanActivity activity) {
    return activity.firstRowLayout;
  }

  public static ArrayList<String> getMessageList(CleanActivity activity) {
    return activity.messageList;
  }

  // Returns the animation step before incrementing it.
  public static int incrementAnimStep(CleanActivity activity) {
    return activity.animStep++;
  }

  /**
   * Returns the stored value, so a caller can assign it and use it in one expression.
   */
  public static int setAnimStep(CleanActivity activity, int animStep) {
    activity.animStep = animStep;
    return animStep;
  }

  public static ImageView getAppIcon8(CleanActivity activity) {
    return activity.appIcon8;
  }
}
