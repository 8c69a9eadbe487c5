/*
 * Message loop on CleanActivity's handler that steps two-digit counters and a subtitle through
 * lists held by the activity. Codes 0, 1, 3 and 4 each show the next list entry and post
 * themselves again after 300 ms. Each of these loops runs until reading past its list throws, and
 * that exception decides what follows. Code 0 then chains to code 2, which sets the hour counter
 * and restarts the minute counter on the overflow list under code 3. Codes 1 and 3 end with
 * finishScan, and code 4 ends with startPlanning.
 */
package net.calvetec;

import android.os.Handler;
import android.os.Message;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanHandler extends Handler {

    final CleanActivity activity;

    public CleanHandler(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 1 advances the shared step before reading, so the entry shown is the one at the new
        // step. Values below 10 get a leading zero: 7 shows as "07" and 12 as "12".
        if (msg.what == 1) {
            CleanActivity.getMinuteScroll(activity).updateAnimations();
            CleanActivity.incrementAnimStep(activity);
            try {
                int m = CleanActivity.getSecondsList(activity).get(CleanActivity.getAnimStep(activity));
                if (m < 10) {
                    CleanActivity.getMinuteScroll(activity).setText("0" + m);
                } else {
                    CleanActivity.getMinuteScroll(activity).setText("" + m);
                }
                CleanActivity.getHandler(activity).sendEmptyMessageDelayed(1, 300);
            } catch (Throwable e) {
                CleanActivity.finishScan(activity, 4564);
            }

        }
        // Code 0 walks the same secondsList with the same shared step as code 1. When the list
        // runs out, it sends code 2 at once instead of finishing.
        if (msg.what == 0) {
            CleanActivity.getMinuteScroll(activity).updateAnimations();
            CleanActivity.incrementAnimStep(activity);
            try {
                int m1 = CleanActivity.getSecondsList(activity).get(CleanActivity.getAnimStep(activity));
                if (m1 < 10) {
                    CleanActivity.getMinuteScroll(activity).setText("0" + m1);
                } else {
                    CleanActivity.getMinuteScroll(activity).setText("" + m1);
                }
                CleanActivity.getHandler(activity).sendEmptyMessageDelayed(0, 300);
            } catch (Throwable e) {
                CleanActivity.getHandler(activity).sendEmptyMessage(2);
            }

        }
        // Code 2 runs once per chain and reads only entry 0 of hoursList. If the overflow list is
        // null, nothing more is posted, so the sequence stops after the hour update.
        if (msg.what == 2) {
            CleanActivity.getHourScroll(activity).updateAnimations();
            int h = CleanActivity.getHoursList(activity).get(0);
            if (h < 10) {
                CleanActivity.getHourScroll(activity).setText("0" + h);
            } else {
                CleanActivity.getHourScroll(activity).setText("" + h);
            }
            if (CleanActivity.getOverflowList(activity) != null) {
                CleanActivity.getMinuteScroll(activity).updateAnimations();
                // The step is reset so that entry 0 is shown here and code 3, which advances
                // before reading, continues from entry 1 after 300 ms.
                CleanActivity.setAnimStep(activity, 0);
                try {
                    int m2 = CleanActivity.getOverflowList(activity).get(CleanActivity.getAnimStep(activity));
                    if (m2 < 10) {
                        CleanActivity.getMinuteScroll(activity).setText("0" + m2);
                    } else {
                        CleanActivity.getMinuteScroll(activity).setText("" + m2);
                    }
                    CleanActivity.getHandler(activity).sendEmptyMessageDelayed(3, 300);
                } catch (Throwable e) {
                    CleanActivity.finishScan(activity, 14564);
                }

            }
        }
        // Code 3 steps through overflowList every 300 ms. Running past its end calls finishScan
        // with the same value as a failure in code 2.
        if (msg.what == 3) {
            CleanActivity.getMinuteScroll(activity).updateAnimations();
            CleanActivity.incrementAnimStep(activity);
            try {
                int m3 = CleanActivity.getOverflowList(activity).get(CleanActivity.getAnimStep(activity));
                if (m3 < 10) {
                    CleanActivity.getMinuteScroll(activity).setText("0" + m3);
                } else {
                    CleanActivity.getMinuteScroll(activity).setText("" + m3);
                }
                CleanActivity.getHandler(activity).sendEmptyMessageDelayed(3, 300);
            } catch (Throwable e) {
                CleanActivity.finishScan(activity, 14564);
            }

        }
        // Code 4 does not touch the counters; it uses its own tickCount. It reads before
        // incrementing, so the entry at the current tick is shown first. When messageList runs
        // out, startPlanning is called.
        if (msg.what == 4) {
            try {
                CleanActivity.getSubtitleText(activity).setText(
                        CleanActivity.getMessageList(activity).get(CleanActivity.getTickCount(activity)));
                CleanActivity.incrementTickCount(activity);
                CleanActivity.getHandler(activity).sendEmptyMessageDelayed(4, 300);
            } catch (Throwable e) {
                CleanActivity.startPlanning(activity);
            }

        }
    }
}
