package app.motion2;

/**
 * RUNNING and STOPPED are distinct instances told apart only by identity.
 */
public final class RunningState extends MotionState {
    public static final RunningState RUNNING = new RunningState();
    public static final RunningState STOPPED = new RunningState();
}
