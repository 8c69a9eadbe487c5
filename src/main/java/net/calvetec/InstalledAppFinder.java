/*
 * Takes a snapshot of installed applications once, when constructed, and then looks them up by
 * process name with a linear search. If the package query throws, the list stays null and every
 * lookup returns null.
 */
package net.calvetec;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Iterator;
import java.util.List;

public class InstalledAppFinder {
    private List<ApplicationInfo> installedApps;

    public InstalledAppFinder(Context context) {
        try {
            this.installedApps = context.getPackageManager().getInstalledApplications(8192);
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Returns the first application whose processName equals the argument. It returns null for a
     * null name or when nothing matches.
     */
    public ApplicationInfo findByProcessName(String processName) {
        if (processName != null && this.installedApps != null) {
            Iterator iterator = this.installedApps.iterator();

            ApplicationInfo info;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                info = (ApplicationInfo) iterator.next();
            } while (!processName.equals(info.processName));

            return info;
        } else {
            return null;
        }
    }
}
