// Stand-in for the ad SDK's ad view binder: it takes the layout and the view id of each ad part, which no ad fills here.
package net.calvetec;

import android.content.Context;

public class AdViewBinder {
    public AdViewBinder(Context context) {
    }

    public AdViewBinder setLayoutId(int id) {
        return this;
    }

    public AdViewBinder setTitleId(int id) {
        return this;
    }

    public AdViewBinder setIconId(int id) {
        return this;
    }

    public AdViewBinder setDescriptionId(int id) {
        return this;
    }

    public AdViewBinder setCallToActionId(int id) {
        return this;
    }

    public AdViewBinder setMediaId(int id) {
        return this;
    }

    public AdViewBinder setAdChoicesId(int id) {
        return this;
    }

    public AdViewBinder setRatingId(int id) {
        return this;
    }

    public AdViewBinder setSponsoredId(int id) {
        return this;
    }

    public AdViewBinder setPriceId(int id) {
        return this;
    }

    public AdViewBinder setTextId(int id) {
        return this;
    }

    public AdViewBinder setIconImageId(int id) {
        return this;
    }

    public AdViewBinder setMainImageId(int id) {
        return this;
    }

    public AdViewBinder setSponsoredTextId(int id) {
        return this;
    }

    public AdViewBinder setMediaViewId(int id) {
        return this;
    }
}
