// Stand-in for the ad SDK's ad request, as AdRequestBuilder builds it.
package net.calvetec;

public class AdRequest {
}
