// Stand-in for the ad SDK's native ad builder: it keeps the placement, size, container and binder.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdBuilder {
    private final NativeAd ad;

    public NativeAdBuilder(Context context, String placementId) {
        ad = new NativeAd(placementId);
    }

    public NativeAdBuilder setSize(int width, int height) {
        ad.width = width;
        ad.height = height;
        return this;
    }

    public NativeAdBuilder setContainer(ViewGroup container) {
        ad.container = container;
        return this;
    }

    public NativeAdBuilder setViewBinder(AdViewBinder binder) {
        ad.viewBinder = binder;
        return this;
    }

    public NativeAd build() {
        return ad;
    }
}
