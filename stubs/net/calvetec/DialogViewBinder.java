// Stand-in for the ad SDK's dialog view binder: it keeps the layout and the view id of each dialog part.
package net.calvetec;

import android.content.Context;

public class DialogViewBinder {
    private int layoutId, titleId, messageId, positiveId, negativeId, iconId, dividerId, closeId, primaryId, secondaryId;

    public DialogViewBinder(Context context) {
    }

    public DialogViewBinder inflate(int id) {
        layoutId = id;
        return this;
    }

    public DialogViewBinder setTitleId(int id) {
        titleId = id;
        return this;
    }

    public DialogViewBinder setMessageId(int id) {
        messageId = id;
        return this;
    }

    public DialogViewBinder setPositiveId(int id) {
        positiveId = id;
        return this;
    }

    public DialogViewBinder setNegativeId(int id) {
        negativeId = id;
        return this;
    }

    public DialogViewBinder setIconId(int id) {
        iconId = id;
        return this;
    }

    public DialogViewBinder setDividerId(int id) {
        dividerId = id;
        return this;
    }

    public DialogViewBinder setCloseId(int id) {
        closeId = id;
        return this;
    }

    public DialogViewBinder setPrimaryId(int id) {
        primaryId = id;
        return this;
    }

    public DialogViewBinder setSecondaryId(int id) {
        secondaryId = id;
        return this;
    }
}
