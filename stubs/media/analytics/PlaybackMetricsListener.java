package media.analytics;

/** Stand-in: media3's MediaMetricsListener under a made-up name (see media.player.PlayerImpl): the platform session it reports to. */
public final class PlaybackMetricsListener {
    public final android.media.metrics.PlaybackSession session;

    public PlaybackMetricsListener(android.content.Context context, android.media.metrics.PlaybackSession session) {
        this.session = session;
    }
}
