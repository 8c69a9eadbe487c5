/*
 * One callback, given an int mode, once usage access is granted.
 */
package net.calvetec;

/**
 * Told by PermissionMonitor once usage access has been granted.
 */
public interface UsageAccessListener {
    void onUsageAccessGranted(int mode);
}
