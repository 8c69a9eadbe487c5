// Stand-in for the ad SDK's dialog ad: it keeps what AppDialogBuilder was given.
package net.calvetec;

import android.view.ViewGroup;

public class AppDialog {
    final String title;
    int width;
    int height;
    ViewGroup container;
    DialogViewBinder view;

    AppDialog(String title) {
        this.title = title;
    }
}
