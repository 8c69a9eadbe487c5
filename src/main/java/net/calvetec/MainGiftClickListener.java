/*
 * Click handler that opens MainActivity's gift view for DecodedStrings.mainGiftKey, passing a
 * colour built from the R.string.ec resource and the fixed values 2000 and 654.
 */
package net.calvetec;

import android.graphics.Color;
import android.view.View;

import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.tenx.battery.saver.R;

public class MainGiftClickListener implements View.OnClickListener{

    final MainActivity activity;

    public MainGiftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The colour resource must hold hex digits without a leading '#'. Otherwise parseColor
        // throws IllegalArgumentException.
        activity.openGift(DecodedStrings.mainGiftKey, Color.parseColor("#"+activity.getString(R.string.ec)),2000,654);
    }
}
