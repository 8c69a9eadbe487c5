// Stand-in for the monetisation SDK's config and its builder: it keeps the entry activity and debug flag.
package net.calvetec;

public class AppConfig {
    Class<?> entryActivity;
    boolean debug;

    public AppConfig setEntryActivity(Class<?> entryActivity) {
        this.entryActivity = entryActivity;
        return this;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
