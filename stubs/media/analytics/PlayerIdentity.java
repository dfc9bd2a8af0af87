package media.analytics;

/** Stand-in: media3's PlayerId under a made-up name (see media.player.PlayerImpl): the holder of its log session id. */
public final class PlayerIdentity {
    public final app.holder.ValueHolder sessionHolder = new app.holder.ValueHolder();
}
