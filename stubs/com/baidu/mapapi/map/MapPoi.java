// Stand-in: the Baidu map SDK's MapPoi, a place of the base map that was tapped. The stand-in map
// draws no base map, so it never reports one; the type is what OnMapClickListener names.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
