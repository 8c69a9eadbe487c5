package net.calvetec;

/**
 * Told by PermissionMonitor once usage access has been granted.
 */
public interface LockListener {
    void onLevelChanged(int level);
}
