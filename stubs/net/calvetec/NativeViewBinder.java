// Stand-in for the ad SDK's native view binder: it keeps the layout and the view id of each ad part.
package net.calvetec;

import android.content.Context;

public class NativeViewBinder {
    private int layoutId, titleId, textId, iconId, mediaId, callToActionId, choicesId, ratingId, sponsoredId, socialContextId;

    public NativeViewBinder(Context context) {
    }

    public NativeViewBinder setLayoutId(int id) {
        layoutId = id;
        return this;
    }

    public NativeViewBinder setTitleId(int id) {
        titleId = id;
        return this;
    }

    public NativeViewBinder setTextId(int id) {
        textId = id;
        return this;
    }

    public NativeViewBinder setIconId(int id) {
        iconId = id;
        return this;
    }

    public NativeViewBinder setMediaId(int id) {
        mediaId = id;
        return this;
    }

    public NativeViewBinder setCallToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public NativeViewBinder setChoicesId(int id) {
        choicesId = id;
        return this;
    }

    public NativeViewBinder setRatingId(int id) {
        ratingId = id;
        return this;
    }

    public NativeViewBinder setSponsoredId(int id) {
        sponsoredId = id;
        return this;
    }

    public NativeViewBinder setSocialContextId(int id) {
        socialContextId = id;
        return this;
    }
}
