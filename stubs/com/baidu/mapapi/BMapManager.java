// Stand-in: the Baidu map SDK's BMapManager, the engine start the SDK needs before a search. The
// stand-in engine (stubs in com.baidu.mapapi.search) has nothing to load, so init has nothing to do.
package com.baidu.mapapi;

public class BMapManager {
    public static void init() {
    }
}
