/*
 * Static device helpers. They list user-installed apps for display, find and kill background
 * processes of other non-system apps, read airplane, mobile-data and GPS state, and open the store
 * page or system settings screens. Every method except the two that take a Context goes through
 * AppContext, which must be set first. To find background processes, the code uses ActivityManager
 * below API 21 and ProcessUtils from 21 on. Both paths match each process to an installed app
 * through InstalledAppFinder.
 */
package net.calvetec;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SystemHelper {
    /**
     * Builds display items for non-system apps, skipping this app and any app whose label matches
     * one already added. limit counts packages examined, not items returned. For example, with
     * limit 3 and one repeated label among the first three packages, two items come back. A limit
     * of 0 returns an empty list, and a negative limit scans every package.
     */
    public static ArrayList<ListItemData> getInstalledAppList(int limit, int ignored) {
        synchronized (SystemHelper.class){
            Context context = AppContext.getContext();
            ArrayList appList = new ArrayList();
            PackageManager packageManager = context.getPackageManager();
            List packages = getUserPackages(context, 6546);

            for (int index = 0; index < packages.size() && index != limit; ++index) {
                PackageInfo packageInfo = (PackageInfo) packages.get(index);
                boolean duplicate = false;
                Iterator iterator = appList.iterator();

                while (iterator.hasNext()) {
                    // The duplicate check compares labels, not package names, and rescans the
                    // whole result list for each package. Two different apps with the same label
                    // therefore produce only one entry.
                    if (((ListItemData) iterator.next()).getTitle().equals(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString())) {
                        duplicate = true;
                        break;
                    }
                }

                if (!duplicate && !packageInfo.packageName.equals(context.getPackageName())) {
                    ListItemData item = new ListItemData();
                    item.setIcon(packageManager.getApplicationIcon(packageInfo.applicationInfo));
                    item.setTitle(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
                    item.setSubtitle(packageInfo.applicationInfo.packageName);
                    appList.add(item);
                }
            }

            return appList;
        }
    }

    // Installed packages that are not system apps
    private static List<PackageInfo> getUserPackages(Context context, int ignored) {
        ArrayList userPackages = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        List installedPackages = packageManager.getInstalledPackages(0);

        for (int index = 0; index < installedPackages.size(); ++index) {
            PackageInfo packageInfo = (PackageInfo) installedPackages.get(index);
            // The masked value is 0 or 1, so "<= 0" keeps apps without the flag.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                userPackages.add(packageInfo);
            }
        }

        return userPackages;
    }

    public static void killBackgroundApps(int ignored) {
        // Passes each pid to Process.killProcess in turn. Any error, including a null list from
        // getBackgroundProcessIds, is swallowed and ends the loop.
        ArrayList processIds = getBackgroundProcessIds(31);

        try {
            for (int index = 0; index < processIds.size(); ++index) {
                int pid = (Integer) processIds.get(index);
                android.os.Process.killProcess(pid);
            }
        } catch (Throwable e) {
            ;
        }

    }

    public static boolean isAirplaneModeOn(Context context) {
        // The result starts as true and is cleared unless the setting reads 1. A missing setting
        // reads as 0, which gives false, and an exception also gives false.
        boolean airplaneModeOn = true;

        try {
            if (Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 1) {
                airplaneModeOn = false;
            }

            return airplaneModeOn;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMobileDataEnabled(Context context, Object[] args) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService("phone");
        boolean state = false;
        // SIM states 0 (unknown) and 1 (absent) return false without checking connectivity at all.
        if ((tm.getSimState() == 1 || tm.getSimState() == 0)) {
            return false;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
                // getMobileDataEnabled is called by reflection; with null args it is looked up
                // with no parameters. If the call fails, the code falls back to the data state,
                // and only 2 (connected) counts as enabled.
                Method method = cm.getClass().getMethod("getMobileDataEnabled", args != null ? new Class[]{args.getClass()} : null);
                state = (Boolean) method.invoke(cm, args);
            } catch (Exception e) {
                e.printStackTrace();
                state = tm.getDataState() == 2;
            }

            return state;
        }
    }

    public static boolean isGpsEnabled(int ignored) {
        LocationManager locationManager = (LocationManager) AppContext.getContext().getSystemService("location");
        // Checks only the gps provider; network-based location is not considered.
        return locationManager.isProviderEnabled("gps");
    }

    public static void openAppInMarket(int ignored) {
        Context context = AppContext.getContext();

        try {
            // Tries the market: URI first and falls back to the web store page only if no app can
            // handle it. Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an
            // activity from the application context.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
            browserIntent.addFlags(268435456);
            context.startActivity(browserIntent);
        }

    }

    public static void openAirplaneSettings(int ignored) {
        Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
        intent.addFlags(268435456);
        AppContext.getContext().startActivity(intent);
    }

    public static void openLocationSettings(int ignored) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.addFlags(268435456);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Returns the pids of running processes that match, by process name, an installed non-system
     * app other than this one. Processes with no matching app are left out. From API 21 on, it
     * returns null when ProcessUtils finds no processes at all, but an empty list when processes
     * exist and none pass the filter.
     */
    public static ArrayList<Integer> getBackgroundProcessIds(int ignored) {
        ArrayList processIds = new ArrayList();
        ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService("activity");
        final Context context = AppContext.getContext();
        context.getPackageManager();
        InstalledAppFinder appFinder = new InstalledAppFinder(context);
        // From API 21 on, getRunningAppProcesses lists only the caller's own processes, so
        // ProcessUtils is used instead.
        if (Build.VERSION.SDK_INT < 21) {
            Iterator iterator = activityManager.getRunningAppProcesses().iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
                ApplicationInfo appInfo = appFinder.findByProcessName(processInfo.processName);
                // A process is kept only if its app was found, the app lacks FLAG_SYSTEM, and the
                // app is not this package.
                if (appInfo != null && (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) && !appInfo.packageName.equals(AppContext.getContext().getPackageName())) {
                    processIds.add(processInfo.pid);
                }
            }
        } else {
            List runningProcesses = ProcessUtils.getRunningProcesses();
            if (!runningProcesses.isEmpty() && runningProcesses.size() != 0) {
                Iterator iterator = runningProcesses.iterator();

                while (iterator.hasNext()) {
                    ProcessInfo process = (ProcessInfo) iterator.next();
                    ApplicationInfo appInfo = appFinder.findByProcessName(process.processName);
                    if (appInfo != null && (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) && !appInfo.packageName.equals(AppContext.getContext().getPackageName())) {
                        processIds.add(process.pid);
                    }
                }
            } else {
                processIds = null;
            }
        }

        return processIds;
    }
}
