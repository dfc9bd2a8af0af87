package media.common;

/** Binding: media3's Log.w and Assertions.checkState under a made-up name (see media.player.PlayerImpl). */
public final class Diagnostics {
    private Diagnostics() {}

    public static void warn(String tag, String message) { androidx.media3.common.util.Log.w(tag, message); }

    public static void checkState(boolean state) { androidx.media3.common.util.Assertions.checkState(state); }
}
