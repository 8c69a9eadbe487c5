// Stand-in for the monetisation SDK's config and its builder: it takes the entry activity and debug flag, which no SDK reads here.
package net.calvetec;

public class AppConfig {
    public AppConfig setEntryActivity(Class<?> entryActivity) {
        return this;
    }

    public AppConfig setDebug(boolean debug) {
        return this;
    }
}
