// Stand-in for the ad SDK's load result: it carries the error TaskRunner.getError reads.
package net.calvetec;

public class BatteryEvent {
    final Exception error;

    BatteryEvent(Exception error) {
        this.error = error;
    }
}
