// Stand-in for the ad SDK's ad view binder: it keeps the layout and the view id of each ad part.
package net.calvetec;

import android.content.Context;

public class AdViewBinder {
    private int layoutId, titleId, iconId, descriptionId, callToActionId, mediaId, adChoicesId, ratingId, sponsoredId, priceId, textId, iconImageId, mainImageId, sponsoredTextId, mediaViewId;

    public AdViewBinder(Context context) {
    }

    public AdViewBinder setLayoutId(int id) {
        layoutId = id;
        return this;
    }

    public AdViewBinder setTitleId(int id) {
        titleId = id;
        return this;
    }

    public AdViewBinder setIconId(int id) {
        iconId = id;
        return this;
    }

    public AdViewBinder setDescriptionId(int id) {
        descriptionId = id;
        return this;
    }

    public AdViewBinder setCallToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public AdViewBinder setMediaId(int id) {
        mediaId = id;
        return this;
    }

    public AdViewBinder setAdChoicesId(int id) {
        adChoicesId = id;
        return this;
    }

    public AdViewBinder setRatingId(int id) {
        ratingId = id;
        return this;
    }

    public AdViewBinder setSponsoredId(int id) {
        sponsoredId = id;
        return this;
    }

    public AdViewBinder setPriceId(int id) {
        priceId = id;
        return this;
    }

    public AdViewBinder setTextId(int id) {
        textId = id;
        return this;
    }

    public AdViewBinder setIconImageId(int id) {
        iconImageId = id;
        return this;
    }

    public AdViewBinder setMainImageId(int id) {
        mainImageId = id;
        return this;
    }

    public AdViewBinder setSponsoredTextId(int id) {
        sponsoredTextId = id;
        return this;
    }

    public AdViewBinder setMediaViewId(int id) {
        mediaViewId = id;
        return this;
    }
}
