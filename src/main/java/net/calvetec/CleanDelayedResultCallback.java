package net.calvetec;

import com.fast.charge.pro.activity.CleanActivity;

public class CleanDelayedResultCallback implements DelayedAction {

    final CleanActivity activity;
    
    final boolean flag;

    public CleanDelayedResultCallback(CleanActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * startSpin always runs first. The flag then chooses between starting the bottom animations
     * and the finished state.
     */
    @Override
    public void run() {
        CleanActivity.startSpin(activity);
        
        if (flag) {
            CleanActivity.startBottomAnimations(activity, 456456);
        } else {
            CleanActivity.showResult(activity);
        }
    }
}
