package com.baidu.mapapi;

/** Stand-in: the Baidu SDK's switch of its map log (off unless the app turns it on; this app never does). */
public final class OpenLogUtil {
    private static volatile boolean mapLog;

    public static void setMapLogEnable(boolean on) { mapLog = on; }

    public static boolean isMapLogEnable() { return mapLog; }
}
