package media.player;

/**
 * Stand-in: media3's player implementation (ExoPlayerImpl) under the made-up name that RecorderTask's mode 1 (a copy
 * of media3's metrics-session registration that no app code calls; media3 itself is served) names: the one field it
 * reads.
 */
public final class PlayerImpl {
    public final media.analytics.AnalyticsHub analytics = new media.analytics.AnalyticsHub();
}
