package app.wifi;

/**
 * The Wi-Fi state receiver's state, once one is set up (FeatureFlags.ready tells whether it was when the flags were
 * first read); no file in the program sets one up.
 */
public final class WifiReceiverState {
    public static WifiReceiverState instance;
}
