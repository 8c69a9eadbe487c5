package net.calvetec;

/**
 * Minutes per percent of battery used by the time estimates.
 */
public class Sizes {
    // While charging: 1.8 minutes for each missing percent.
    public static final double smallSize = 1.8;
    // While discharging: 14.4 minutes for each remaining percent.
    public static final double largeSize = 14.4;
}
