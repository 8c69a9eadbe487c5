// Stand-in for the ad SDK's network error: what every load reports, as no ad network is reachable here.
package net.calvetec;

public class NetworkError extends Exception {
}
