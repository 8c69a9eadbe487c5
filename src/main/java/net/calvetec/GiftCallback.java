/*
 * Decides what GiftActivity shows once a BatteryEvent result arrives. Past the display time limit,
 * the activity just finishes. Otherwise the loader stops and the background layout replaces the
 * icon. A network or timeout error fills the group's views with random figures and wires a close
 * button. Any other result passes the event to TaskRunner with a request built from the label.
 */
package net.calvetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.charge.pro.activity.GiftActivity;
import com.fast.charge.tenx.battery.saver.R;

import java.util.Random;

public class GiftCallback extends BaseEventHandler<BatteryEvent> {

    final GiftActivity activity;
    final ViewGroup group;
    final String label;

    public GiftCallback(GiftActivity activity, ViewGroup group, String label) {
        this.activity = activity;
        this.group = group;
        this.label = label;
    }

    @Override
    public void onSuccess(BatteryEvent event) {
        // Elapsed time is measured in wall-clock milliseconds since getStartTime. For example, a
        // start 6000 ms ago against a 5000 ms duration finishes the activity without touching any
        // views.
        if (System.currentTimeMillis() - GiftActivity.getStartTime(activity) > GiftActivity.getDisplayDuration(activity)) {
            activity.finish();
            return;
        }
        
        GiftActivity.getLoaderDrawable(activity).stop();
        GiftActivity.getIconView(activity).setVisibility(View.GONE);
        GiftActivity.getBackgroundLayout(activity).setVisibility(View.VISIBLE);
        
        if ((TaskRunner.getError(event) instanceof NetworkError) || (TaskRunner.getError(event) instanceof TimeoutError)) {
            try {
                // The views are looked up in the passed group, not in the activity. A missing id
                // or a wrong view type lands in the catch below.
                ImageView closeBtn = (ImageView) group.findViewById(R.id.h_);
                TextView saveText = (TextView) group.findViewById(R.id.mh);
                TextView batteryText = (TextView) group.findViewById(R.id.mz);
                
                closeBtn.setOnClickListener(new GiftCloseListener(this));
                
                Random rand = new Random();
                // nextInt(500) yields 0 to 499, so the first figure runs from 75 to 574 MB.
                // nextInt(80) yields 0 to 79, so the second runs from 15 to 94 percent.
                int saveVal = 75 + rand.nextInt(500);
                int batteryVal = 15 + rand.nextInt(75 + 5);
                
                saveText.setText(saveVal + "MB");
                batteryText.setText(batteryVal + "%");
                
            } catch (Throwable th) {
                // Ignored
            }
        } else {
            TaskRunner.setContext(activity);
            TaskRunner.execute(activity, event, GiftActivity.buildAdRequestFor(activity, label));
        }
    }

    @Override
    public void onFailed(BatteryEvent event, int max, String str, Object obj) {
        super.onFailed(event, max, str, obj);
        activity.finish();
    }

    @Override
    public void onFinished(BatteryEvent event) {
        super.onFinished(event);
        activity.finish();
    }
}
