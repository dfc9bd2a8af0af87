/*
 * A fixed set of playback signals handled as MapState values. Each is a separate instance, and
 * since equals is not overridden they are told apart by identity. The constructor is public, so
 * any further instance equals none of these constants.
 */
package app.map.track;

public final class PlaybackEvent implements MapState {
    public static final PlaybackEvent IDLE;
    public static final PlaybackEvent START;
    public static final PlaybackEvent PAUSE;
    public static final PlaybackEvent RESUME;
    public static final PlaybackEvent STOP;
    public static final PlaybackEvent REPLAY;
    public static final PlaybackEvent FINISH;

    public PlaybackEvent() {
    }

    static {
        PlaybackEvent idle = new PlaybackEvent();
        IDLE = idle;
        START = new PlaybackEvent();
        PAUSE = new PlaybackEvent();
        RESUME = new PlaybackEvent();
        STOP = new PlaybackEvent();
        REPLAY = new PlaybackEvent();
        FINISH = new PlaybackEvent();
    }

    /** RESUME and FINISH under the names the Kotlin callers read (DeferredAction, StepAction). */
    public static final PlaybackEvent resume = RESUME;
    /**
     * These aliases are declared after the static block, so they are initialized after it and get
     * the created instances; placed above the block, they would stay null.
     */
    public static final PlaybackEvent finish = FINISH;
}
