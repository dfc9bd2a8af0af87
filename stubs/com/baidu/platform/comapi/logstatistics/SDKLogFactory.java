package com.baidu.platform.comapi.logstatistics;

import java.util.Map;

/** Stand-in: the Baidu SDK's usage statistics log (not served): what the map's setters log is kept nowhere. */
public final class SDKLogFactory {
    private static final SDKLogFactory INSTANCE = new SDKLogFactory();

    public static SDKLogFactory getLogUsrActStatistics() { return INSTANCE; }

    public void addLogWithLowLevel(String a, String b, String c, Map<String, Object> args) {}
}
