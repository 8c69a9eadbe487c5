// Stand-in for the ad SDK's native ad view binder: it takes the layout and the view id of each ad part, which no ad fills here.
package net.calvetec;

import android.content.Context;

public class NativeAdViewBinder {
    public NativeAdViewBinder(Context context) {
    }

    public NativeAdViewBinder setLayoutId(int id) {
        return this;
    }

    public NativeAdViewBinder setTitleId(int id) {
        return this;
    }

    public NativeAdViewBinder setIconId(int id) {
        return this;
    }

    public NativeAdViewBinder setBodyId(int id) {
        return this;
    }

    public NativeAdViewBinder setImageId(int id) {
        return this;
    }

    public NativeAdViewBinder setCallToActionId(int id) {
        return this;
    }

    public NativeAdViewBinder setAdChoicesId(int id) {
        return this;
    }

    public NativeAdViewBinder setRatingId(int id) {
        return this;
    }

    public NativeAdViewBinder setSponsoredId(int id) {
        return this;
    }

    public NativeAdViewBinder setMediaId(int id) {
        return this;
    }
}
