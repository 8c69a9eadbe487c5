// Stand-in for the ad SDK's ad unit builder: it keeps the placement, size, container and binder.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AdBuilder {
    private final AdUnit unit;

    public AdBuilder(Context context, String placementId) {
        unit = new AdUnit(placementId);
    }

    public AdBuilder setSize(int width, int height) {
        unit.width = width;
        unit.height = height;
        return this;
    }

    public AdBuilder setContainer(ViewGroup container) {
        unit.container = container;
        return this;
    }

    public AdBuilder setViewBinder(AdViewBinder binder) {
        unit.viewBinder = binder;
        return this;
    }

    public AdUnit build() {
        return unit;
    }
}
