/*
 * A single no-argument callback that returns nothing and declares no checked exceptions.
 */
package net.calvetec;

/**
 * Action that CleanCircleView runs once its opening sweep and loop have finished.
 */
public interface DelayedAction {

    void run();
}
