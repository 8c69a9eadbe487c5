// Stand-in for the ad SDK's dialog view binder: it takes the layout and the view id of each dialog part, which no ad fills here.
package net.calvetec;

import android.content.Context;

public class DialogViewBinder {
    public DialogViewBinder(Context context) {
    }

    public DialogViewBinder inflate(int id) {
        return this;
    }

    public DialogViewBinder setTitleId(int id) {
        return this;
    }

    public DialogViewBinder setMessageId(int id) {
        return this;
    }

    public DialogViewBinder setPositiveId(int id) {
        return this;
    }

    public DialogViewBinder setNegativeId(int id) {
        return this;
    }

    public DialogViewBinder setIconId(int id) {
        return this;
    }

    public DialogViewBinder setDividerId(int id) {
        return this;
    }

    public DialogViewBinder setCloseId(int id) {
        return this;
    }

    public DialogViewBinder setPrimaryId(int id) {
        return this;
    }

    public DialogViewBinder setSecondaryId(int id) {
        return this;
    }
}
