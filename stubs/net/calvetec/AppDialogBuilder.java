// Stand-in for the ad SDK's dialog ad builder: it keeps the title, size, container and view binder.
package net.calvetec;

import android.content.Context;
import android.view.ViewGroup;

public class AppDialogBuilder {
    private final AppDialog dialog;

    public AppDialogBuilder(Context context, String title) {
        dialog = new AppDialog(title);
    }

    public AppDialogBuilder setSize(int width, int height) {
        dialog.width = width;
        dialog.height = height;
        return this;
    }

    public AppDialogBuilder setContainer(ViewGroup container) {
        dialog.container = container;
        return this;
    }

    public AppDialogBuilder setView(DialogViewBinder view) {
        dialog.view = view;
        return this;
    }

    public AppDialog build() {
        return dialog;
    }
}
