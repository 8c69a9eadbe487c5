// Stand-in for the ad SDK's native view binder: it takes the layout and the view id of each ad part, which no ad fills here.
package net.calvetec;

import android.content.Context;

public class NativeViewBinder {
    public NativeViewBinder(Context context) {
    }

    public NativeViewBinder setLayoutId(int id) {
        return this;
    }

    public NativeViewBinder setTitleId(int id) {
        return this;
    }

    public NativeViewBinder setTextId(int id) {
        return this;
    }

    public NativeViewBinder setIconId(int id) {
        return this;
    }

    public NativeViewBinder setMediaId(int id) {
        return this;
    }

    public NativeViewBinder setCallToActionId(int id) {
        return this;
    }

    public NativeViewBinder setChoicesId(int id) {
        return this;
    }

    public NativeViewBinder setRatingId(int id) {
        return this;
    }

    public NativeViewBinder setSponsoredId(int id) {
        return this;
    }

    public NativeViewBinder setSocialContextId(int id) {
        return this;
    }
}
