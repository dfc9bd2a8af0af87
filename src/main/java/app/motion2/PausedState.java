/*
 * Two distinct control-state singletons, PAUSED and RESUMED, told apart only by identity.
 */
package app.motion2;

public final class PausedState extends ControlState {
    public static final PausedState PAUSED = new PausedState();
    public static final PausedState RESUMED = new PausedState();
}
