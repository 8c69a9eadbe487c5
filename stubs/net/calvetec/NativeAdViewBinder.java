// Stand-in for the ad SDK's native ad view binder: it keeps the layout and the view id of each ad part.
package net.calvetec;

import android.content.Context;

public class NativeAdViewBinder {
    private int layoutId, titleId, iconId, bodyId, imageId, callToActionId, adChoicesId, ratingId, sponsoredId, mediaId;

    public NativeAdViewBinder(Context context) {
    }

    public NativeAdViewBinder setLayoutId(int id) {
        layoutId = id;
        return this;
    }

    public NativeAdViewBinder setTitleId(int id) {
        titleId = id;
        return this;
    }

    public NativeAdViewBinder setIconId(int id) {
        iconId = id;
        return this;
    }

    public NativeAdViewBinder setBodyId(int id) {
        bodyId = id;
        return this;
    }

    public NativeAdViewBinder setImageId(int id) {
        imageId = id;
        return this;
    }

    public NativeAdViewBinder setCallToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public NativeAdViewBinder setAdChoicesId(int id) {
        adChoicesId = id;
        return this;
    }

    public NativeAdViewBinder setRatingId(int id) {
        ratingId = id;
        return this;
    }

    public NativeAdViewBinder setSponsoredId(int id) {
        sponsoredId = id;
        return this;
    }

    public NativeAdViewBinder setMediaId(int id) {
        mediaId = id;
        return this;
    }
}
