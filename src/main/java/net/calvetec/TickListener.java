/*
 * Two callbacks around one check mark: start, then end.
 */
package net.calvetec;

/**
 * Told by a TickView when its check mark starts and when it has finished drawing.
 */
public interface TickListener {
    void onTickStart();

    void onTickEnd();
}
