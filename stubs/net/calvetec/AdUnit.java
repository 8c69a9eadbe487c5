// Stand-in for the ad SDK's banner/native ad unit, as AdBuilder builds it.
package net.calvetec;

public class AdUnit {
}
