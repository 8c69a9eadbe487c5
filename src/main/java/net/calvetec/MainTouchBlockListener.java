package net.calvetec;

import android.view.MotionEvent;
import android.view.View;

import com.fast.charge.pro.activity.MainActivity;

/**
 * Used on an overlay whose touches must be swallowed. The activity reference is kept but never
 * read.
 */
public class MainTouchBlockListener implements View.OnTouchListener {
    final MainActivity activity;

    public MainTouchBlockListener(MainActivity activity) {
        this.activity = activity;
    }

    // Consumes every touch so it does not reach the views underneath.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
