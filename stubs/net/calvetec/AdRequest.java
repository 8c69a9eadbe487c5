// Stand-in for the ad SDK's ad request: it keeps what AdRequestBuilder was given.
package net.calvetec;

import android.view.ViewGroup;

public class AdRequest {
    final String placementId;
    int width;
    int height;
    ViewGroup container;
    Object viewBinder;
    boolean bannerEnabled = true;
    boolean nativeEnabled = true;
    boolean videoEnabled = true;
    boolean splashEnabled = true;

    AdRequest(String placementId) {
        this.placementId = placementId;
    }
}
