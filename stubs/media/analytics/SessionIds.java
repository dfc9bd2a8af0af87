package media.analytics;

/** Stand-in: media3's check of a log session id under a made-up name (see media.player.PlayerImpl). */
public final class SessionIds {
    private SessionIds() {}

    /** Whether [id] is no session (none set, or LogSessionId.LOG_SESSION_ID_NONE). */
    public static boolean isNone(android.media.metrics.LogSessionId id) {
        return id == null || id.equals(android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE);
    }
}
