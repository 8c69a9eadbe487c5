/*
 * Click handler that cycles the phone's ringer mode on each tap and updates the activity's ringer
 * icon to match. It reads and changes state through static accessors on the activity it was given.
 */
package net.calvetec;

import android.view.View;

import com.fast.charge.pro.MyApp;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.tenx.battery.saver.R;

public class RingerModeClickListener
        implements View.OnClickListener {
    final PowerSettingActivity activity;

    public RingerModeClickListener(PowerSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        // The event is logged before the switch, so it is recorded even when the mode is unknown
        // and nothing changes.
        MyApp.logEvent(DecodedStrings.powerSettingItemEvent, DecodedStrings.itemParam, 4L);
        // Uses AudioManager's values: 0 silent, 1 vibrate, 2 normal; the cycle is silent to
        // vibrate to normal to silent. Any other value returns with no change.
        switch (PowerSettingActivity.getAudioManager(activity).getRingerMode()) {
            default:
                return;
            case 0:
                PowerSettingActivity.getAudioManager(activity).setRingerMode(1);
                PowerSettingActivity.getRingerIcon(activity).setImageResource(R.drawable.l_);
                return;
            case 1:
                PowerSettingActivity.getAudioManager(activity).setRingerMode(2);
                PowerSettingActivity.getRingerIcon(activity).setImageResource(R.drawable.l9);
                return;
            case 2:
                PowerSettingActivity.getAudioManager(activity).setRingerMode(0);
                PowerSettingActivity.getRingerIcon(activity).setImageResource(R.drawable.la);
                return;
        }
    }
}
