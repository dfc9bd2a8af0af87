// Stand-in: the Baidu map SDK's BMapManager, the engine start the SDK needs before a search. The
// stand-in engine has nothing to load; init records that it ran.
package com.baidu.mapapi;

public class BMapManager {
    private static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
