// Stand-in for the ad SDK's native ad: it keeps what NativeAdBuilder was given.
package net.calvetec;

import android.view.ViewGroup;

public class NativeAd {
    final String placementId;
    int width;
    int height;
    ViewGroup container;
    AdViewBinder viewBinder;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }
}
