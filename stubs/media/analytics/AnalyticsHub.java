package media.analytics;

/** Stand-in: media3's analytics collector under a made-up name (see media.player.PlayerImpl): its listeners. */
public final class AnalyticsHub {
    public final java.util.List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
