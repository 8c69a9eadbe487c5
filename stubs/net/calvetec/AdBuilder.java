// Stand-in for the ad SDK's ad unit builder: it takes the placement, size, container and binder, which no ad network reads here.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AdBuilder {
    public AdBuilder(Context context, String placementId) {
    }

    public AdBuilder setSize(int width, int height) {
        return this;
    }

    public AdBuilder setContainer(ViewGroup container) {
        return this;
    }

    public AdBuilder setViewBinder(AdViewBinder binder) {
        return this;
    }

    public AdUnit build() {
        return new AdUnit();
    }
}
