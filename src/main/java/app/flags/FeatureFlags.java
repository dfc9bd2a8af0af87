/*
 * Exposes one constant that is true when WifiReceiverState.instance was non-null at the moment the
 * interface was initialized.
 */
package app.flags;

import app.wifi.WifiReceiverState;

public interface FeatureFlags {

    boolean ready = WifiReceiverState.instance != null;
}
