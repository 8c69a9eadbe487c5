/*
 * Close button handler created by GiftCallback. A click finishes the GiftActivity that the
 * callback holds.
 */
package net.calvetec;

import android.view.View;

class GiftCloseListener implements View.OnClickListener {

    final GiftCallback callback;

    GiftCloseListener(GiftCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.finish();
    }
}
