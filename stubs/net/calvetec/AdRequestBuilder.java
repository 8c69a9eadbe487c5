// Stand-in for the ad SDK's request builder: it keeps the placement, size, container, binder and formats.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AdRequestBuilder {
    private final AdRequest request;

    public AdRequestBuilder(Context context, String placementId) {
        request = new AdRequest(placementId);
    }

    public AdRequestBuilder setSize(int width, int height) {
        request.width = width;
        request.height = height;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        request.container = container;
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeViewBinder binder) {
        request.viewBinder = binder;
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeAdViewBinder binder) {
        request.viewBinder = binder;
        return this;
    }

    public AdRequestBuilder setBannerEnabled(boolean enabled) {
        request.bannerEnabled = enabled;
        return this;
    }

    public AdRequestBuilder setNativeEnabled(boolean enabled) {
        request.nativeEnabled = enabled;
        return this;
    }

    public AdRequestBuilder setVideoEnabled(boolean enabled) {
        request.videoEnabled = enabled;
        return this;
    }

    public AdRequestBuilder setSplashEnabled(boolean enabled) {
        request.splashEnabled = enabled;
        return this;
    }

    public AdRequest build() {
        return request;
    }
}
