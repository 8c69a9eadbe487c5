// Stand-in for the ad SDK's dialog ad builder: it takes the title, size, container and view binder, which no ad network reads here.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AppDialogBuilder {
    public AppDialogBuilder(Context context, String title) {
    }

    public AppDialogBuilder setSize(int width, int height) {
        return this;
    }

    public AppDialogBuilder setContainer(ViewGroup container) {
        return this;
    }

    public AppDialogBuilder setView(DialogViewBinder view) {
        return this;
    }

    public AppDialog build() {
        return new AppDialog();
    }
}
