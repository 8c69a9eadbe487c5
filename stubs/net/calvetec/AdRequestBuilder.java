// Stand-in for the ad SDK's request builder: it takes the placement, size, container, binder and formats, which no ad network reads here.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AdRequestBuilder {
    public AdRequestBuilder(Context context, String placementId) {
    }

    public AdRequestBuilder setSize(int width, int height) {
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeViewBinder binder) {
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeAdViewBinder binder) {
        return this;
    }

    public AdRequestBuilder setBannerEnabled(boolean enabled) {
        return this;
    }

    public AdRequestBuilder setNativeEnabled(boolean enabled) {
        return this;
    }

    public AdRequestBuilder setVideoEnabled(boolean enabled) {
        return this;
    }

    public AdRequestBuilder setSplashEnabled(boolean enabled) {
        return this;
    }

    public AdRequest build() {
        return new AdRequest();
    }
}
