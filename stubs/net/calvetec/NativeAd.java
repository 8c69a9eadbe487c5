// Stand-in for the ad SDK's native ad, as NativeAdBuilder builds it.
package net.calvetec;

public class NativeAd {
}
