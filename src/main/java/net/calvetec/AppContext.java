/*
 * Holds the application context in a static field for classes that have no Context of their own.
 * setContext must run before any getContext call, and a null argument leaves the stored value
 * unchanged.
 */
package net.calvetec;

import android.content.Context;

public class AppContext {
    private static Context context;

    private AppContext() {}

    public static final Context getContext() {
        assert context != null;

        return context;
    }

    public static final void setContext(Context newContext) {
        if (newContext != null) {
            context = newContext.getApplicationContext();
        }
    }
}
