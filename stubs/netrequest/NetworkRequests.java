package netrequest;

import androidx.work.impl.utils.NetworkRequest28;

/** Binding: WorkManager's NetworkRequest28.createNetworkRequestCompat(capabilities, transports) under a made-up name. */
public final class NetworkRequests {
    private NetworkRequests() {}

    public static NetworkRequestData create(int[] capabilities, int[] transports) {
        // Wraps WorkManager's result in a NetworkRequestData.
        return new NetworkRequestData(NetworkRequest28.INSTANCE.createNetworkRequestCompat$work_runtime_release(capabilities, transports));
    }
}
