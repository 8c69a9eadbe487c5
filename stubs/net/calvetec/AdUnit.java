// Stand-in for the ad SDK's banner/native ad unit: it keeps what AdBuilder was given.
package net.calvetec;

import android.view.ViewGroup;

public class AdUnit {
    final String placementId;
    int width;
    int height;
    ViewGroup container;
    AdViewBinder viewBinder;

    AdUnit(String placementId) {
        this.placementId = placementId;
    }
}
