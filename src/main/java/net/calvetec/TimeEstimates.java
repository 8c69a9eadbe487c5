package net.calvetec;

/**
 * Minutes per percent of battery used by the time estimates.
 */
public class TimeEstimates {
    // While charging: 1.8 minutes for each missing percent.
    public static final double chargeMinutesPerPercent = 1.8;
    // While discharging: 14.4 minutes for each remaining percent.
    public static final double dischargeMinutesPerPercent = 14.4;
}
