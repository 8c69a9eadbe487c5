// Stand-in for the ad SDK's timeout error (the stand-in runner never reports it).
package net.calvetec;

public class TimeoutError extends Exception {
}
