package app.holder;

/** Stand-in: the mutable holder of media3's PlayerId (its log session id) under a made-up name (see media.player.PlayerImpl). */
public final class ValueHolder {
    public Object value;
}
