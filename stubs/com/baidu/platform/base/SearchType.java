// Stand-in: the Baidu search SDK's SearchType, the kind of a route search.
package com.baidu.platform.base;

public enum SearchType {
    DRIVE_ROUTE, WALK_ROUTE, BIKE_ROUTE, MASS_TRANSIT_ROUTE
}
