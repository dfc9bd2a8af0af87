// Stand-in: the Baidu location SDK's LocationClientOption: the coordinate type of the fixes
// ("gcj02" by default, "bd09ll" or "wgs84"), the interval between fixes in milliseconds (below
// 1000: one fix for each start) and whether satellite positioning is used besides the network.
package com.baidu.location;

public class LocationClientOption {
    public String coorType = "gcj02";
    public int scanSpan;
    public boolean openGps;
}
