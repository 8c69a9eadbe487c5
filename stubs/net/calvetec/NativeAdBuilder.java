// Stand-in for the ad SDK's native ad builder: it takes the placement, size, container and binder, which no ad network reads here.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdBuilder {
    public NativeAdBuilder(Context context, String placementId) {
    }

    public NativeAdBuilder setSize(int width, int height) {
        return this;
    }

    public NativeAdBuilder setContainer(ViewGroup container) {
        return this;
    }

    public NativeAdBuilder setViewBinder(AdViewBinder binder) {
        return this;
    }

    public NativeAd build() {
        return new NativeAd();
    }
}
